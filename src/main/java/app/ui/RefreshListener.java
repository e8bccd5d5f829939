/*
 * Runs a script action when a SwipeRefreshLayout pull-to-refresh fires, if an action was given.
 * The action runs in a fresh EventDispatcher built from the owner's context and scope. The view
 * captured at construction and its id are set as variables. This listener does not clear the
 * refreshing state itself.
 */
package app.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{

	final EventDispatcher owner;
	final String action;
	final View refreshView;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3d52));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c5a1f9));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x4413809b));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	RefreshListener(EventDispatcher owner, String action, View refreshView) {
		super();
		this.owner = owner;
		this.action = action;
		this.refreshView = refreshView;
	}
	@Override
	public void onRefresh() {
		if(action != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
			// refreshView is used rather than anything from the callback, since onRefresh receives
			// no view argument.
			m.setVariable($("").intern(), this.refreshView.getId());
			m.setVariable($("").intern(), this.refreshView);
			m.runEvent(action);
		}
	
	}

}
