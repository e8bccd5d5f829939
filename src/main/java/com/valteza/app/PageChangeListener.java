/*
 * Forwards ViewPager scroll-state, scroll and page-selection callbacks to Aid_YuCodeX events, each
 * only when its own event name is non-null. Each forwarded callback creates a fresh Aid_YuCodeX
 * from the owner's context and scope. It stores the stored view's id, the view and the callback's
 * arguments through dim. It then runs the event directly when targetName is null, or through
 * owner.goUIEventset under targetName.
 */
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

	PageChangeListener(Aid_YuCodeX ui, String pageSelectedEventName, View v, String target, String pageScrolledEventName, String scrollStateEventName) {
		owner = ui;
		pageSelectedEvent = pageSelectedEventName;
		view = v;
		targetName = target;
		pageScrolledEvent = pageScrolledEventName;
		scrollStateEvent = scrollStateEventName;
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		if (scrollStateEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), view.getId());
			vars.dim(decode("").intern(), view);
			// state is one of ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
			// SCROLL_STATE_SETTLING values.
			vars.dim(decode("").intern(), state);
			if (targetName == null) vars.YuGoX(scrollStateEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + scrollStateEvent, vars);
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		// This callback repeats many times during a swipe, so a set pageScrolledEvent builds a new
		// Aid_YuCodeX and runs the event on each call.
		if (pageScrolledEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), view.getId());
			vars.dim(decode("").intern(), view);
			vars.dim(decode("").intern(), position);
			// positionOffset is the fraction in [0, 1) past position; halfway from page 2 to page
			// 3 gives position 2, offset 0.5 and half the page width in pixels.
			vars.dim(decode("").intern(), positionOffset);
			vars.dim(decode("").intern(), positionOffsetPixels);
			if (targetName == null) vars.YuGoX(pageScrolledEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + pageScrolledEvent, vars);
			}
		}  
	}

	@Override
	public void onPageSelected(int position)
	{
		if (pageSelectedEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), view.getId());
			vars.dim(decode("").intern(), view);
			// position is the index of the newly selected page, counting from 0.
			vars.dim(decode("").intern(), position);
			if (targetName == null) vars.YuGoX(pageSelectedEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + pageSelectedEvent, vars);
			}
		}
	}

}
