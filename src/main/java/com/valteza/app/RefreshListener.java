/*
 * Forwards SwipeRefreshLayout refresh gestures to an Aid_YuCodeX event. When refreshEvent is
 * non-null, it stores the stored view's id and the view in a fresh Aid_YuCodeX built from the
 * owner's context and scope. It then runs the event on that object when targetName is null, or
 * passes it to owner.goUIEventset under targetName.
 */
package com.valteza.app;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	
	final String refreshEvent;
	final View view;
	final String targetName;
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
					builder.append((char) (cs[i] ^ 0xea719625));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0xe344d5a6));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x71cc3a1c));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	RefreshListener(Aid_YuCodeX ui, String refresh, View v, String target) {
		owner = ui;
		refreshEvent = refresh;
		view = v;
		targetName = target;
	}
	
	@Override
	public void onRefresh()
	{
		if (refreshEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			// onRefresh carries no arguments, so the view given to the constructor supplies the id
			// and view for the event.
			vars.dim(decode("").intern(), view.getId());
			vars.dim(decode("").intern(), view);
			if (targetName == null) vars.YuGoX(refreshEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + refreshEvent, vars);
			}
		}
	}
	
}
