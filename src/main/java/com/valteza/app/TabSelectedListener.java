package com.valteza.app;

import android.support.design.widget.TabLayout;
import android.view.View;

class TabSelectedListener implements TabLayout.OnTabSelectedListener
{
	
	final String reselectedEvent;
	final View view;  
	final String targetName;
	final String unselectedEvent;
	final String selectedEvent;   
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
					builder.append((char) (cs[i] ^ 0xea71956b));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0xe344dd05));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x71cb5541));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	TabSelectedListener(Aid_YuCodeX a, String reselectedEventName, View v, String target, String unselectedEventName, String selectedEventName){
		owner = a;
		reselectedEvent = reselectedEventName;
		view = v;
		targetName = target;
		unselectedEvent = unselectedEventName;
		selectedEvent = selectedEventName; 
	}

	@Override
	public void onTabSelected(TabLayout.Tab p1)
	{
		if (selectedEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = view.getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), view);
			Integer position = p1.getPosition();
			ydm.dim(decode("").intern(), position);
			String text = String.valueOf(p1.getText());
			ydm.dim(decode("").intern(), text);
			ydm.dim(decode("").intern(), p1);
			if (targetName == null) ydm.YuGoX(selectedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + selectedEvent, ydm);
			}
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab p1)
	{
		if (unselectedEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = view.getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), view);
			Integer position = p1.getPosition();
			ydm.dim(decode("").intern(), position);
			String text = String.valueOf(p1.getText());
			ydm.dim(decode("").intern(), text);
			ydm.dim(decode("").intern(), p1);
			if (targetName == null) ydm.YuGoX(unselectedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + unselectedEvent, ydm);
			}
		}
	}

	@Override
	public void onTabReselected(TabLayout.Tab p1)
	{
		if (reselectedEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = view.getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), view);
			Integer position = p1.getPosition();
			ydm.dim(decode("").intern(), position);
			String text = String.valueOf(p1.getText());
			ydm.dim(decode("").intern(), text);
			ydm.dim(decode("").intern(), p1);
			if (targetName == null) ydm.YuGoX(reselectedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + reselectedEvent, ydm);
			}
		}
	}

}
