package com.valteza.app;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener implements ViewPager.OnPageChangeListener
{

	final String pageSelectedEvent;
	final View view;
	final String targetName;
	final String pageScrolledEvent;
	final String scrollStateEvent;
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
					builder.append((char) (cs[i] ^ 0xea719606));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0xe344d604));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x71cc3661));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	PageChangeListener(Aid_YuCodeX a, String pageSelectedEventName, View v, String target, String pageScrolledEventName, String scrollStateEventName) {
		owner = a;
		pageSelectedEvent = pageSelectedEventName;
		view = v;
		targetName = target;
		pageScrolledEvent = pageScrolledEventName;
		scrollStateEvent = scrollStateEventName;
	}

	@Override
	public void onPageScrollStateChanged(int p1)
	{
		if (scrollStateEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = view.getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), view);
			Integer state = p1;
			ydm.dim(decode("").intern(), state);
			if (targetName == null) ydm.YuGoX(scrollStateEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + scrollStateEvent, ydm);
			}
		}
	}

	@Override
	public void onPageScrolled(int p1, float p2, int p3)
	{
		if (pageScrolledEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = view.getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), view);
			Integer position = p1;
			ydm.dim(decode("").intern(), position);
			Float positionOffset = p2;
			ydm.dim(decode("").intern(), positionOffset);
			Integer positionOffsetPixels = p3;
			ydm.dim(decode("").intern(), positionOffsetPixels);
			if (targetName == null) ydm.YuGoX(pageScrolledEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + pageScrolledEvent, ydm);
			}
		}  
	}

	@Override
	public void onPageSelected(int p1)
	{
		if (pageSelectedEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = view.getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), view);
			Integer position = p1;
			ydm.dim(decode("").intern(), position);
			if (targetName == null) ydm.YuGoX(pageSelectedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + pageSelectedEvent, ydm);
			}
		}
	}

}
