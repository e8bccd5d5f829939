/*
 * Feeds every touch event a RecyclerView sees into a GestureDetector and never intercepts, so
 * child views still receive their touches. The owner argument is not kept.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class TouchIntercept implements RecyclerView.OnItemTouchListener{
	
	final GestureDetector mGestureDetector;

    TouchIntercept(EventDispatcher owner, GestureDetector mGestureDetector) {
        this.mGestureDetector = mGestureDetector;	
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false keeps the RecyclerView from routing the gesture to onTouchEvent, which
        // is why that method can stay empty.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
