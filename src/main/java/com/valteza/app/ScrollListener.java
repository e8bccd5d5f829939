/*
 * Forwards RecyclerView scroll callbacks to Aid_YuCodeX events. onScrollStateChanged passes the
 * list and its new state. onScrolled first reads the number of laid-out children, the total item
 * count and the first visible position for linear or staggered layout managers, then passes those
 * with dx, dy and an end-reached flag. Each event runs on a fresh Aid_YuCodeX, either directly or
 * through owner.goUIEventset when targetName is set.
 */
package com.valteza.app;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

class ScrollListener extends RecyclerView.OnScrollListener
{
	
	final String stateEvent;  
	final String targetName;
	final String scrolledEvent;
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
				// Position i modulo 4 chooses a constant to XOR, or a complement for the fourth
				// slot, and the char cast keeps the low 16 bits.
				case 0:
					builder.append((char) (cs[i] ^ 0xea71958a));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0xe344dca7));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x71cb58e7));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	ScrollListener(Aid_YuCodeX ui, String stateEventName, String target, String scrolledEventName) {
		owner = ui;
		stateEvent = stateEventName;  
		targetName = target;
		scrolledEvent = scrolledEventName;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState)
	{
		if (stateEvent != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), recyclerView.getId());
			vars.dim(decode("").intern(), recyclerView);
			// newState is one of RecyclerView's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
			// SCROLL_STATE_SETTLING values.
			vars.dim(decode("").intern(), newState);
			if (targetName == null) vars.YuGoX(stateEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + stateEvent, vars);
			}
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		if (scrolledEvent != null) {
			// A RecyclerView without a layout manager makes lm null, and the count calls below
			// then throw NullPointerException.
			RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
			int count;
			int firstItemPosition;
			int itemCount;
			// GridLayoutManager extends LinearLayoutManager, so grid lists take this branch too.
			if (lm instanceof LinearLayoutManager) {
				count = lm.getChildCount();
				itemCount = lm.getItemCount();
				firstItemPosition = ((LinearLayoutManager)lm).findFirstVisibleItemPosition();
			}
			else if(lm instanceof StaggeredGridLayoutManager){
				count = lm.getChildCount();
				itemCount = lm.getItemCount();
				if (((StaggeredGridLayoutManager)lm).getSpanCount() > 0) {
					// One first-visible position is returned per span; only the first span's value
					// is used.
					firstItemPosition = ((StaggeredGridLayoutManager)lm).findFirstVisibleItemPositions(null)[0];
				}
				else{
					firstItemPosition = -1;
				}
			}
			else{
				count = lm.getChildCount();
				itemCount = lm.getItemCount();
				// Other layout managers offer no first-visible lookup, so -1 is sent.
				firstItemPosition = -1;
			}
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), recyclerView.getId());
			vars.dim(decode("").intern(), recyclerView);
			vars.dim(decode("").intern(), firstItemPosition);
			vars.dim(decode("").intern(), count);
			vars.dim(decode("").intern(), itemCount);
			vars.dim(decode("").intern(), dx);
			vars.dim(decode("").intern(), dy);
			boolean b;
			// True only while scrolling down with the end on screen: 6 children from position 14
			// sum to 20, which is true for 20 items and false for 25. A first position of -1
			// lowers the sum by one.
			if (dy > 0 && count + firstItemPosition >= itemCount) {
				b = true;
			}
			else{
				b = false;
			}
			vars.dim(decode("").intern(), b);
			if (targetName == null) vars.YuGoX(scrolledEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + scrolledEvent, vars);
			}
		}
	}
	
}
