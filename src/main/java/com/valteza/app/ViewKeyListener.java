/*
 * Turns key events on a view into a view event. It stores the view id, the view, the key code, the
 * key action and the repeat count in a fresh Aid_YuCodeX. It then gives these, with the third
 * element of the view's Object[] tag, to Aid_YuCodeX.runViewEvent, whose result tells the view
 * whether the key was consumed.
 */
package com.valteza.app;

import android.view.KeyEvent;
import android.view.View;

class ViewKeyListener implements View.OnKeyListener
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
					builder.append((char) (cs[i] ^ 0xea719454));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0xe34536de));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x71adc921));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	ViewKeyListener(Aid_YuCodeX ui, String eventName){
		this.owner = ui;
		this.eventName = eventName;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event)
	{
		Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		vars.dim(decode("").intern(), view.getId());
		vars.dim(decode("").intern(), view);
		vars.dim(decode("").intern(), keyCode);
		// onKey is called for both ACTION_DOWN and ACTION_UP of one press, and the action is
		// stored so the two calls can be told apart.
		vars.dim(decode("").intern(), event.getAction());
		vars.dim(decode("").intern(), event.getRepeatCount());
		Object[] tag = (Object[])view.getTag();
		// The tag must be an Object[] of at least three elements with a non-null third entry, or
		// this throws.
		String tagText = tag[2].toString();
		return Aid_YuCodeX.runViewEvent(owner, eventName, vars, decode("").intern(), tagText);
	}
	
}
