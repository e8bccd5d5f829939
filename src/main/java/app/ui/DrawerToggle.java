/*
 * Extends ActionBarDrawerToggle so that drawer open, drawer close and options-item events each run
 * an optional script action. The superclass receives the activity, drawer layout, toolbar and the
 * two content-description resources. The callbacks instead report the separately passed drawer.
 * Each callback with a non-null action builds a fresh EventDispatcher from the owner's context and
 * scope. It sets the drawer's id, the drawer and the callback's own object, then runs the action.
 */
package app.ui;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle{
	final EventDispatcher owner;
	final String drawerOpen;
	final String drawerClose;
	final String drawerOptions;
	/**
	 * This is the drawer reported to scripts; it is passed apart from the drawerLayout given to
	 * the superclass, so the two may differ.
	 */
	final DrawerLayout drawer;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x40ec20c0));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x6786a8a4));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0xd9df96c2));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	/**
	 * The parameter order interleaves actions and views: open action, drawer, close action,
	 * options action; swapping same-typed String arguments attaches actions to the wrong callback.
	 */
	DrawerToggle(EventDispatcher owner, Activity activity, DrawerLayout drawerLayout, Toolbar
											toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes, String drawerOpen,DrawerLayout
											drawer, String drawerClose, String drawerOptions) {
		super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.owner = owner;
		this.drawerOpen = drawerOpen;
		this.drawer = drawer;
		this.drawerClose = drawerClose;
		this.drawerOptions = drawerOptions;
	}
	@Override
	public void onDrawerClosed(View drawerView) {
		if(drawerClose != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
			// The drawer's id and the drawer are set first, and the third variable holds the
			// drawer view that actually closed.
			m.setVariable($("").intern(), drawer.getId());
			m.setVariable($("").intern(), drawer);
			m.setVariable($("").intern(), drawerView);
			m.runEvent(drawerClose);
		}
	}
	@Override
	public void onDrawerOpened(View drawerView) {
		if(drawerOpen != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
			m.setVariable($("").intern(), drawer.getId());
			m.setVariable($("").intern(), drawer);
			m.setVariable($("").intern(), drawerView);
			m.runEvent(drawerOpen);
		} 
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(drawerOptions != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
			m.setVariable($("").intern(), drawer.getId());
			m.setVariable($("").intern(), drawer);
			m.setVariable($("").intern(), item);
			m.runEvent(drawerOptions);
		} 
		// Returns false whether or not an action ran and without calling the superclass, so this
		// method reports the item as unhandled.
		return false;
	}
}
