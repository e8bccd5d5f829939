package com.valteza.app;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener
{
	
	final Aid_YuCodeX owner;
	final String eventName;  
	final String targetName;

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
					builder.append((char) (cs[i] ^ 0x63c0d349));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x41598cc3));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x32cd1623));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	AppBarOffsetListener(Aid_YuCodeX a, String event, String target){
		owner = a;
		eventName = event;
		targetName = target;
	}
	
	@Override
	public void onOffsetChanged(AppBarLayout p1, int p2)
	{
		if (eventName != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l1 = ((LinearLayout)p1).getId();
			ydm.dim(decode("").intern(), l1);
			ydm.dim(decode("").intern(), p1);
			Integer l2 = p2;
			ydm.dim(decode("").intern(), l2);        
			if (targetName == null) ydm.YuGoX(eventName);
			else{
				owner.goUIEventset(targetName, decode("").intern() + eventName, ydm);
			}
		}
	}
	
}
