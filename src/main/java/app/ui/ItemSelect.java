/*
 * Runs a script event for spinner-style selections, taking the event name from the parent's tag.
 * Both callbacks read element 2 of the tag's Object[], which needs at least three elements. They
 * extract the text between two decoded markers and do nothing when that yields null. A selection
 * run receives the id, parent, selected view, position and row id. The nothing-selected run
 * receives only the id and parent.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemSelect implements AdapterView.OnItemSelectedListener{
	final EventDispatcher owner;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3c5a));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c5fb74));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43ec6c6b));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	ItemSelect(EventDispatcher owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The tag is parsed again on every callback, so a tag changed after the listener was
		// attached takes effect on the next selection.
		String q = AppUtils.substringBetween(((Object[])parent.getTag())[2].toString(), $("").intern(), $("").intern());
		if(q != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), parent.getId());
			m.setVariable($("").intern(), parent);
			m.setVariable($("").intern(), view);
			m.setVariable($("").intern(), position);
			m.setVariable($("").intern(), id);
			m.runEvent(q);
		}	
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// This parse repeats the one in onItemSelected, so both callbacks read the same part of
		// the tag text.
		String q = AppUtils.substringBetween(((Object[])parent.getTag())[2].toString(), $("").intern(), $("").intern());
		if(q != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), parent.getId());
			m.setVariable($("").intern(), parent);
			m.runEvent(q);
		}
	}
}
