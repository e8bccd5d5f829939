/*
 * Turns editor actions on a TextView into a view event. It stores the view id, the view, the
 * action id and, when a KeyEvent came with the action, that event's action, repeat count and key
 * code in a fresh Aid_YuCodeX. It then passes the third element of the view's Object[] tag to
 * Aid_YuCodeX.runViewEvent, whose result becomes the listener's return value.
 */
package com.valteza.app;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener
{
	
	final String eventName;
	final Aid_YuCodeX owner;

	// Decodes an obfuscated string literal.
	private static String decode(String s)
	{
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			switch (i % 4)
			{
				case 0:
					builder.append((char) (cs[i] ^ 0xea7194b1));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0xe3453324));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x71ae3a5e));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	EditorActionListener(Aid_YuCodeX ui, String eventName){
		this.owner = ui;
		this.eventName = eventName;
	}

	@Override
	public boolean onEditorAction(TextView  textView, int actionId, KeyEvent event)
	{
		Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		vars.dim(decode("").intern(), textView.getId());
		vars.dim(decode("").intern(), textView);
		vars.dim(decode("").intern(), actionId);
		// The KeyEvent is null when the action did not come from an enter key, so the same three
		// names are still set, to null, to keep the set of values the same.
		if (event != null) {
			vars.dim(decode("").intern(), event.getAction());
			vars.dim(decode("").intern(), event.getRepeatCount());
			vars.dim(decode("").intern(), event.getKeyCode());
        }
        else{
			vars.dim(decode("").intern(), null);
			vars.dim(decode("").intern(), null);
			vars.dim(decode("").intern(), null);
        }
		// The tag must be an Object[] with at least three elements and a non-null third one;
		// otherwise this throws ClassCastException, ArrayIndexOutOfBoundsException or
		// NullPointerException.
		Object[] tag = (Object[])textView.getTag();
		String tagText = tag[2].toString();
		return Aid_YuCodeX.runViewEvent(owner, eventName, vars, decode("").intern(), tagText);
	}
	
}
