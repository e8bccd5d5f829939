/*
 * Maps long presses and single taps on a RecyclerView to events for the item under the touch
 * point. Both callbacks cast the stored view to RecyclerView and find the child at the event's x
 * and y. When a child is found and eventName is set, they store the list id, the list, the child's
 * layout position and the child in a fresh Aid_YuCodeX. They then run eventName directly, or
 * through owner.goUIEventset when targetName is set.
 */
package com.valteza.app;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener
{
	
	final View view;
	final String eventName;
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
					builder.append((char) (cs[i] ^ 0xea7195a9));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0xe344d9be));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x71cbc299));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	GestureListener(Aid_YuCodeX ui, View v, String eventName, String target) {
		owner = ui;
		view = v;
		this.eventName = eventName;
		targetName = target;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
		// The stored view must be a RecyclerView or the cast throws ClassCastException; a touch
		// over empty space gives a null child and no event.
		View childView = ((RecyclerView)view).findChildViewUnder(e.getX(), e.getY());
		if (childView != null && eventName != null) {
			Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
			vars.dim(decode("").intern(), view.getId());
			vars.dim(decode("").intern(), view);
			// The layout position counts adapter items from 0, so the sixth row reports 5 even
			// when only rows 3 to 8 are on screen.
			int position = ((RecyclerView)view).getChildLayoutPosition(childView);
			vars.dim(decode("").intern(), position);
			vars.dim(decode("").intern(), childView);
			if (targetName == null) vars.YuGoX(eventName);
			else{
				owner.goUIEventset(targetName, decode("").intern() + eventName, vars);
			}
		}
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		View childView = ((RecyclerView)view).findChildViewUnder(e.getX(), e.getY());
		if (childView != null) {
			if (eventName != null) {
				Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
				vars.dim(decode("").intern(), view.getId());
				vars.dim(decode("").intern(), view);
				int position = ((RecyclerView)view).getChildLayoutPosition(childView);
				vars.dim(decode("").intern(), position);
				vars.dim(decode("").intern(), childView);
				if (targetName == null) vars.YuGoX(eventName);
				else{
					owner.goUIEventset(targetName, decode("").intern() + eventName, vars);
				}
			}
			// Any tap on a child is reported as handled, even with no event name; a tap on empty
			// space returns false.
			return true;
		}
		return false;
	}
	
}
