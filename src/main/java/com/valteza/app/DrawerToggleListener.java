/*
 * Extends ActionBarDrawerToggle so that drawer close, drawer open and options-item callbacks
 * become Aid_YuCodeX events. The superclass is built from the activity, drawerLayout and toolbar
 * arguments, while the event values use the separate drawer argument kept in the drawerLayout
 * field. Each callback whose event name is non-null fills a fresh Aid_YuCodeX, made from the
 * owner's context and scope, through dim. It then runs the event on that object directly, or
 * through owner.goUIEventset when targetName is set.
 */
package com.valteza.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

class DrawerToggleListener extends ActionBarDrawerToggle
{
	
	final String closedEvent;
	final DrawerLayout drawerLayout;
	final String targetName;
	final String openedEvent;  
	final String optionsEvent;
	final Aid_YuCodeX owner;

	// Decodes an obfuscated string literal.
	private static String decode(String s)
	{
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			// Each character is transformed by its index modulo 4: three positions XOR with
			// constants and the fourth is complemented, and only the low 16 bits survive the char
			// cast.
			switch (i % 4)
			{
				case 0:
					builder.append((char) (cs[i] ^ 0x63c0e60e));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x415bcb36));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x35eef803));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	DrawerToggleListener(Aid_YuCodeX ui, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes, String closedEventName,
	DrawerLayout drawer, String target, String openedEventName, String optionsEventName){
		super(activity, drawerLayout, toolbar, openRes, closeRes);
		owner = ui;
		closedEvent = closedEventName;
		// The field takes the drawer argument, not the drawerLayout passed to super, so the id and
		// layout sent with events come from drawer.
		this.drawerLayout = drawer;
		targetName = target;
		openedEvent = openedEventName;
		optionsEvent = optionsEventName;
	}

	@Override
	public void onDrawerClosed(View drawerView)
	{
		if (closedEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), drawerLayout.getId());
			vars.dim(decode("").intern(), drawerLayout);
			vars.dim(decode("").intern(), drawerView);
			// With no targetName the event runs on vars itself; otherwise the owner dispatches it
			// to targetName with the event name prefixed by the decoded text.
			if (targetName == null) vars.YuGoX(closedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + closedEvent, vars);
			}
		}
	}

	@Override
	public void onDrawerOpened(View drawerView)
	{
		if (openedEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), drawerLayout.getId());
			vars.dim(decode("").intern(), drawerLayout);
			// drawerView is the drawer panel that finished opening, passed alongside the whole
			// DrawerLayout.
			vars.dim(decode("").intern(), drawerView);
			if (targetName == null) vars.YuGoX(openedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + openedEvent, vars);
			}
		}
	}

	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (optionsEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), drawerLayout.getId());
			vars.dim(decode("").intern(), drawerLayout);
			// The selected MenuItem is the third value here, in the position where the drawer
			// callbacks put the drawer view.
			vars.dim(decode("").intern(), item);
			if (targetName == null) vars.YuGoX(optionsEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + optionsEvent, vars);
			}
		}
		// Returns false regardless of whether an event ran, so the caller treats the item as not
		// handled by this toggle.
		return false;
	}
	
}
