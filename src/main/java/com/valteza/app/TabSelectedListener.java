/*
 * Forwards TabLayout selection, unselection and reselection to Aid_YuCodeX events, each guarded by
 * its own non-null name. Each forwarded callback fills a fresh Aid_YuCodeX with the stored view's
 * id, the view, the tab's position, its text and the tab. It then runs the event directly when
 * targetName is null, or through owner.goUIEventset under targetName.
 */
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

	TabSelectedListener(Aid_YuCodeX ui, String reselectedEventName, View v, String target, String unselectedEventName, String selectedEventName){
		owner = ui;
		reselectedEvent = reselectedEventName;
		view = v;
		targetName = target;
		unselectedEvent = unselectedEventName;
		selectedEvent = selectedEventName; 
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab)
	{
		if (selectedEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), view.getId());
			vars.dim(decode("").intern(), view);
			// Positions count from 0 for the first tab.
			vars.dim(decode("").intern(), tab.getPosition());
			// String.valueOf turns a tab without text into the string "null" rather than a null
			// reference.
			String text = String.valueOf(tab.getText());
			vars.dim(decode("").intern(), text);
			vars.dim(decode("").intern(), tab);
			if (targetName == null) vars.YuGoX(selectedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + selectedEvent, vars);
			}
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab)
	{
		// When another tab is picked, TabLayout reports the old tab here before reporting the new
		// one to onTabSelected.
		if (unselectedEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), view.getId());
			vars.dim(decode("").intern(), view);
			vars.dim(decode("").intern(), tab.getPosition());
			String text = String.valueOf(tab.getText());
			vars.dim(decode("").intern(), text);
			vars.dim(decode("").intern(), tab);
			if (targetName == null) vars.YuGoX(unselectedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + unselectedEvent, vars);
			}
		}
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab)
	{
		// Reselection fires when the already selected tab is chosen again; neither the selected
		// nor the unselected event runs then.
		if (reselectedEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), view.getId());
			vars.dim(decode("").intern(), view);
			vars.dim(decode("").intern(), tab.getPosition());
			String text = String.valueOf(tab.getText());
			vars.dim(decode("").intern(), text);
			vars.dim(decode("").intern(), tab);
			if (targetName == null) vars.YuGoX(reselectedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + reselectedEvent, vars);
			}
		}
	}

}
