/*
 * Turns app bar scroll offset changes into a script event. Each callback builds a fresh
 * EventDispatcher that shares the owner's context and scope. It stores the bar's id, the bar and
 * the vertical offset as variables, then runs the configured action. A null action turns the
 * listener off.
 */
package app.ui;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

class AppBarOffset implements AppBarLayout.OnOffsetChangedListener{
	final EventDispatcher owner;
	final String action;	

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x40ec11bc));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x6784db9f));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0xd819036b));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	AppBarOffset(EventDispatcher owner, String action) {
		super();
		this.owner = owner;
		this.action = action;
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		if(action == null) 
			return;
		// A separate dispatcher per callback keeps these variables out of the owner's own variable
		// set while running against the same context and scope.
		EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
		m.setVariable($("").intern(), ((LinearLayout)appBarLayout).getId());
		m.setVariable($("").intern(), appBarLayout);
		m.setVariable($("").intern(), verticalOffset);
		m.runEvent(action);
	}

}
