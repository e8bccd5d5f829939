/*
 * Maps TabLayout select, reselect and unselect callbacks to three optional script actions. Each
 * callback whose action is non-null builds a fresh EventDispatcher from the owner's context and
 * scope. It sets the layout's id, the layout stored at construction, the tab's position, its text
 * as a string and the tab object. Then it runs that callback's action.
 */
package app.ui;

import android.view.View;

import android.support.design.widget.TabLayout;

class TabSelect implements TabLayout.OnTabSelectedListener{	
	final EventDispatcher owner;
	final String selectAction;
	final String reselectAction;
	final String unselectAction;
	final View tabView;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3c98));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c5f82d));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43ecdc4e));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	/**
	 * The parameter order (select action, view, reselect action, unselect action) differs from the
	 * field order; the View is the TabLayout reported to scripts, not a single tab.
	 */
	TabSelect(EventDispatcher owner, String selectAction, View tabLayout, String reselectAction, String unselectAction) {
		super();
		this.owner = owner;
		this.selectAction = selectAction;
		this.tabView = tabLayout;
		this.reselectAction = reselectAction;
		this.unselectAction = unselectAction;
	}
	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		if(unselectAction != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), tabView.getId());
			m.setVariable($("").intern(), tabView);
			// getPosition is the tab's index in the layout, starting at 0.
			m.setVariable($("").intern(), tab.getPosition());		
			// String.valueOf turns a null tab text into the four-character string "null", so
			// scripts always receive a string.
			m.setVariable($("").intern(), String.valueOf(tab.getText()));
			m.setVariable($("").intern(), tab);
			m.runEvent(unselectAction);
		}
	}
	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		// Reselect fires when the already selected tab is tapped again; with a null reselectAction
		// such taps are ignored.
		if(reselectAction != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), tabView.getId());
			m.setVariable($("").intern(), tabView);
			m.setVariable($("").intern(), tab.getPosition());		
			m.setVariable($("").intern(), String.valueOf(tab.getText()));
			m.setVariable($("").intern(), tab);
			m.runEvent(reselectAction);
		}
	}
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		if(selectAction != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), tabView.getId());
			m.setVariable($("").intern(), tabView);
			m.setVariable($("").intern(), tab.getPosition());		
			m.setVariable($("").intern(), String.valueOf(tab.getText()));
			m.setVariable($("").intern(), tab);
			m.runEvent(selectAction);
		}
	}
}
