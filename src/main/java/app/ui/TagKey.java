/*
 * Key listener that hands each key event to EventDispatcher.callEvent and returns its boolean as
 * the consumed flag. It prepares a fresh dispatcher with the view, its id, the key code, the key
 * action and the repeat count. It passes callEvent the owner, that dispatcher, a decoded key and
 * the whole element 2 of the view's tag, unparsed.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

class TagKey implements View.OnKeyListener{
	final EventDispatcher owner;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3b81));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c60331));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43eb83ea));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	TagKey(EventDispatcher owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		EventDispatcher m  = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
		m.setVariable($("").intern(), view.getId());
		m.setVariable($("").intern(), view);
		m.setVariable($("").intern(), keyCode);
		// Android calls onKey for both key down and key up, so this action value lets scripts tell
		// the two apart.
		m.setVariable($("").intern(), event.getAction());
		m.setVariable($("").intern(), event.getRepeatCount());
		
		String action = ((Object[])view.getTag())[2].toString();
		// A true result stops further handling of this key event by the view.
		return EventDispatcher.callEvent(owner, m, $("").intern(), action);
	}

}
