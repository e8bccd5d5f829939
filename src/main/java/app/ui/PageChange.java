/*
 * Maps ViewPager page events to three optional script actions: page selected, page scrolled and
 * scroll state changed. Each callback with a non-null action builds a fresh EventDispatcher from
 * the owner's context and scope. It stores the pager's id and the pager captured at construction,
 * adds the callback's own values, then runs that action. A null action turns its callback off.
 */
package app.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChange implements ViewPager.OnPageChangeListener{
	final EventDispatcher owner;
	final String selected;
	final String scrolled;
	final String scrollState;
	final View pagerView;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3d33));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c5f3b7));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43f6e0b7));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	/**
	 * The parameter order (selected, view, scrolled, scroll state) differs from the field order;
	 * the three Strings have the same type, so a swapped call site compiles but binds the wrong
	 * events.
	 */
	PageChange(EventDispatcher owner, String selected, View pagerView, String scrolled, String scrollState) {
		super();
		this.owner = owner;
		this.selected = selected;
		this.pagerView = pagerView;
		this.scrolled = scrolled;
		this.scrollState = scrollState;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if(scrollState != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
			m.setVariable($("").intern(), pagerView.getId());
			m.setVariable($("").intern(), pagerView);
			// state is one of ViewPager's scroll states: 0 idle, 1 dragging, 2 settling.
			m.setVariable($("").intern(), state);
			m.runEvent(scrollState);
		}
	}

	@Override
	public void onPageScrolled(int pos, float offset, int offsetPixels) {
		if(scrolled != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
			m.setVariable($("").intern(), pagerView.getId());
			m.setVariable($("").intern(), pagerView);
			m.setVariable($("").intern(), pos);
			// offset is the fraction in [0, 1) past page pos, and offsetPixels is the same
			// distance in pixels; halfway from page 2 to page 3 gives pos 2 and offset 0.5.
			m.setVariable($("").intern(), offset);
			m.setVariable($("").intern(), offsetPixels);
			m.runEvent(scrolled);
		}
	}

	@Override
	public void onPageSelected(int pos) {
		if(selected != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
			m.setVariable($("").intern(), pagerView.getId());
			m.setVariable($("").intern(), pagerView);
			m.setVariable($("").intern(), pos);
			m.runEvent(selected);
		}
	}
}
