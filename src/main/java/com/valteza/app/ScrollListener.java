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

	ScrollListener(Aid_YuCodeX a, String stateEventName, String target, String scrolledEventName) {
		owner = a;
		stateEvent = stateEventName;  
		targetName = target;
		scrolledEvent = scrolledEventName;
	}

	@Override
	public void onScrollStateChanged(RecyclerView p1, int p2)
	{
		if (stateEvent != null) {
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = p1.getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), p1);
			Integer newState = p2;
			ydm.dim(decode("").intern(), newState);
			if (targetName == null) ydm.YuGoX(stateEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + stateEvent, ydm);
			}
		}
	}

	@Override
	public void onScrolled(RecyclerView p1, int p2, int p3)
	{
		if (scrolledEvent != null) {
			RecyclerView.LayoutManager lm = p1.getLayoutManager();
			int count;
			int firstItemPosition;
			int easdLime;
			if (lm instanceof LinearLayoutManager) {
				count = lm.getChildCount();
				easdLime = lm.getItemCount();
				firstItemPosition = ((LinearLayoutManager)lm).findFirstVisibleItemPosition();
			}
			else if(lm instanceof StaggeredGridLayoutManager){
				count = lm.getChildCount();
				easdLime = lm.getItemCount();
				if (((StaggeredGridLayoutManager)lm).getSpanCount() > 0) {
					firstItemPosition = ((StaggeredGridLayoutManager)lm).findFirstVisibleItemPositions(null)[0];
				}
				else{
					firstItemPosition = -1;
				}
			}
			else{
				count = lm.getChildCount();
				easdLime = lm.getItemCount();
				firstItemPosition = -1;
			}
			Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			Integer l = p1.getId();
			ydm.dim(decode("").intern(), l);
			ydm.dim(decode("").intern(), p1);
			Integer flp = firstItemPosition;
			ydm.dim(decode("").intern(), flp);
			l = count;
			ydm.dim(decode("").intern(), l);
			l = easdLime;
			ydm.dim(decode("").intern(), l);
			l = p2;
			ydm.dim(decode("").intern(), l);
			l = p3;
			ydm.dim(decode("").intern(), l);
			boolean b;
			if (p3 > 0 && count + firstItemPosition >= easdLime) {
				b = true;
			}
			else{
				b = false;
			}
			Boolean bl = b;
			ydm.dim(decode("").intern(), bl);
			if (targetName == null) ydm.YuGoX(scrolledEvent);
			else{
				owner.goUIEventset(targetName, decode("").intern() + scrolledEvent, ydm);
			}
		}
	}
	
}
