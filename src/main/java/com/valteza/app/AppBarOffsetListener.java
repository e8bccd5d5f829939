/*
 * Forwards AppBarLayout offset changes to an Aid_YuCodeX event. When eventName is set, each change
 * creates a fresh Aid_YuCodeX from the owner's context and getScope(owner) and stores the layout
 * id, the layout and the offset in it through dim. It then runs eventName on that object with
 * YuGoX when targetName is null, or hands it to owner.goUIEventset under targetName.
 */
package com.valteza.app;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener
{
	
	final Aid_YuCodeX owner;
	/**
	 * A null eventName makes every offset change a no-op.
	 */
	final String eventName;  
	final String targetName;

	// Decodes an obfuscated string literal.
	private static String decode(String s)
	{
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			// The index modulo 4 picks the step: positions 0, 1 and 2 XOR with their own constant,
			// and position 3 is bitwise-complemented; the char cast keeps only the low 16 bits of
			// each result.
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

	AppBarOffsetListener(Aid_YuCodeX ui, String event, String target){
		owner = ui;
		eventName = event;
		targetName = target;
	}
	
	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
	{
		if (eventName != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), appBarLayout.getId());
			vars.dim(decode("").intern(), appBarLayout);
			vars.dim(decode("").intern(), verticalOffset);
			if (targetName == null) vars.YuGoX(eventName);
			else{
				owner.goUIEventset(targetName, decode("").intern() + eventName, vars);
			}
		}
	}
	
}
