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

	EditorActionListener(Aid_YuCodeX a, String eventName){
		this.owner = a;
		this.eventName = eventName;
	}

	@Override
	public boolean onEditorAction(TextView  p1, int p2, KeyEvent p3)
	{
		Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		Integer l = p1.getId();
		ydm.dim(decode("").intern(), l);
		ydm.dim(decode("").intern(), p1);
		Integer actionId = p2;
		ydm.dim(decode("").intern(), actionId);        
		if (p3 != null) {
			ydm.dim(decode("").intern(), p3.getAction());
			ydm.dim(decode("").intern(), p3.getRepeatCount());
			Integer keyCode = p3.getKeyCode();
			ydm.dim(decode("").intern(), keyCode);
        }
        else{
			ydm.dim(decode("").intern(), null);
			ydm.dim(decode("").intern(), null);
			ydm.dim(decode("").intern(), null);
        }
		Object[] file = (Object[])p1.getTag();
		String fileName = file[2].toString();
		return Aid_YuCodeX.runViewEvent(owner, eventName, ydm, decode("").intern(), fileName);
	}
	
}
