/*
 * Click listener that takes its action from the clicked view's tag. Element 2 of the tag's
 * Object[] is turned to text. The part between two decoded markers becomes the event, run in a
 * fresh EventDispatcher holding the view's id and the view. Nothing view-specific is stored, so
 * one instance can serve many views.
 */
package app.ui;

import android.view.View;

class TagClick implements View.OnClickListener{
	final EventDispatcher owner;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3b24));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c606d6));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43eb12d7));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	TagClick(EventDispatcher owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
		m.setVariable($("").intern(), v.getId());
		m.setVariable($("").intern(), v);		
		// The tag must be an Object[] with at least three elements; a shorter array throws
		// ArrayIndexOutOfBoundsException on click.
		m.runEvent(AppUtils.substringBetween(((Object[])v.getTag())[2].toString(), $("").intern(), $("").intern()));
	}

}
