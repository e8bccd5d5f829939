/*
 * Turns taps and long presses on a list into script events. tagView must be a RecyclerView, since
 * both callbacks cast it. Each callback finds the child under the touch point. When there is one
 * and an event is set, it runs the event in a fresh EventDispatcher holding the list's id, the
 * list, the child's layout position and the child view. The listener receives its calls from a
 * GestureDetector.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener{
	final EventDispatcher owner;
	final String event;
	/**
	 * This view is cast to RecyclerView on every callback, so passing any other view type throws
	 * ClassCastException at the first gesture.
	 */
	final View tagView;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3cd6));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c5f771));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43ece10f));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	GestureListener(EventDispatcher owner, View tagView, String event) {
		super();
		this.owner = owner;
		this.event = event;
		this.tagView = tagView;
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
		// findChildViewUnder takes coordinates relative to the RecyclerView, which getX and getY
		// give for events from the list's own touch stream; a press on empty space yields null and
		// no event.
		View v = ((RecyclerView)tagView).findChildViewUnder(e.getX(), e.getY());
		if(v != null){
			if(event != null){
				EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
				m.setVariable($("").intern(), tagView.getId());
				m.setVariable($("").intern(), tagView);
				// getChildLayoutPosition gives the item's position in the current layout, so a tap
				// on the fourth visible row while the list starts at item 10 reports 13.
				m.setVariable($("").intern(), ((RecyclerView)tagView).getChildLayoutPosition(v));		
				m.setVariable($("").intern(), v);		
				m.runEvent(event);
			}
		}
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		View v = ((RecyclerView)tagView).findChildViewUnder(e.getX(), e.getY());
		if(v != null){	
			if(event != null){
				EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
				m.setVariable($("").intern(), tagView.getId());
				m.setVariable($("").intern(), tagView);	
				m.setVariable($("").intern(), ((RecyclerView)tagView).getChildLayoutPosition(v));		
				m.setVariable($("").intern(), v);		
				m.runEvent(event);
			}
			// Returns true whenever a child was hit, even if event is null, so the detector treats
			// the tap as consumed; empty space returns false.
			return true;
		}
		return false;
	}
}
