/*
 * Passes every intercepted RecyclerView touch to the stored GestureDetector but returns false, so
 * the list and its children still get the touch. Because nothing is intercepted, the remaining two
 * callbacks are left empty.
 */
package com.valteza.app;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ItemTouchListener implements RecyclerView.OnItemTouchListener
{
	
	final GestureDetector gestureDetector;
	ItemTouchListener(Aid_YuCodeX ui, GestureDetector g) {
		gestureDetector = g;
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event)
	{
		gestureDetector.onTouchEvent(event);
		return false;
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept){}

	@Override
	public void onTouchEvent(RecyclerView recyclerView, MotionEvent event){}
	
}
