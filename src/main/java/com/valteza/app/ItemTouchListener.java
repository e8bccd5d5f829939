package com.valteza.app;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ItemTouchListener implements RecyclerView.OnItemTouchListener
{
	
	final GestureDetector gestureDetector;
	ItemTouchListener(Aid_YuCodeX a, GestureDetector g) {
		gestureDetector = g;
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView p2, MotionEvent p1)
	{
		gestureDetector.onTouchEvent(p1);
		return false;
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean p1){}

	@Override
	public void onTouchEvent(RecyclerView p1, MotionEvent p2){}
	
}
