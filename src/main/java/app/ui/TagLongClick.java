/*
 * Long-click listener that sends the pressed view and its id to EventDispatcher.callEvent. It
 * passes the whole element 2 of the view's tag as the action text. It returns callEvent's boolean
 * as its answer to Android.
 */
package app.ui;

import android.view.View;

class TagLongClick implements View.OnLongClickListener{
	final EventDispatcher owner;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3b62));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c6038f));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43eb802f));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	TagLongClick(EventDispatcher owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View view) {
		EventDispatcher m  = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
		m.setVariable($("").intern(), view.getId());
		m.setVariable($("").intern(), view);
		
		String action = ((Object[])view.getTag())[2].toString();
		// When this returns true the long press counts as consumed, so Android does not also
		// perform a normal click on release.
		return EventDispatcher.callEvent(owner, m, $("").intern(), action);
	}

}
