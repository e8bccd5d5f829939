package com.valteza.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

class DrawerToggleListener extends ActionBarDrawerToggle
{
	
	final String closedEvent;
	final DrawerLayout drawerLayout;
	final String targetName;
	final String openedEvent;  
	final String optionsEvent;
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
					builder.append((char) (cs[i] ^ 0x63c0e60e));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x415bcb36));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x35eef803));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	DrawerToggleListener(Aid_YuCodeX a, Activity act, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes, String closedEventName,
	DrawerLayout der, String target, String event, String op){
		super(act, drawerLayout, toolbar, openRes, closeRes);
		owner = a;
		closedEvent = closedEventName;
		this.drawerLayout = der;
		targetName = target;
		openedEvent = event;
		optionsEvent = op;
	}

	@Override
	public void onDrawerClosed(View drawerView)
	{
		if (closedEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = ((ViewGroup)drawerLayout).getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), drawerLayout);
			ydm.dim(decode("").intern(), drawerView);
			if (targetName == null) ydm.YuGoX(closedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + closedEvent, ydm);
			}
		}
	}

	@Override
	public void onDrawerOpened(View drawerView)
	{
		if (openedEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = ((ViewGroup)drawerLayout).getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), drawerLayout);
			ydm.dim(decode("").intern(), drawerView);
			if (targetName == null) ydm.YuGoX(openedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + openedEvent, ydm);
			}
		}
	}

	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (optionsEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = ((ViewGroup)drawerLayout).getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), drawerLayout);
			ydm.dim(decode("").intern(), item);
			if (targetName == null) ydm.YuGoX(optionsEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + optionsEvent, ydm);
			}
		}
		return false;
	}
	
}
