/*
 * Touch listener that forwards every MotionEvent on a view to EventDispatcher.callEvent. The fresh
 * dispatcher holds the view, its id, the action code, and both view-relative and screen
 * coordinates. The whole element 2 of the view's tag is passed as the action text. callEvent's
 * boolean decides whether the touch is consumed.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TagTouch implements View.OnTouchListener{
	final EventDispatcher owner;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3b43));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c60678));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43eb1692));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	TagTouch(EventDispatcher owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Lint's ClickableViewAccessibility warning is suppressed because this onTouch never calls
	 * performClick.
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {
		EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
		m.setVariable($("").intern(), view.getId());
		m.setVariable($("").intern(), view);
		// getAction can carry pointer-index bits in multi-touch events; for a single finger, down
		// is 0, up is 1 and move is 2.
		m.setVariable($("").intern(), event.getAction());
		m.setVariable($("").intern(), event.getX());
		m.setVariable($("").intern(), event.getY());
		// Raw coordinates are relative to the screen, while getX and getY are relative to the
		// view, so the two differ by the view's on-screen position.
		m.setVariable($("").intern(), event.getRawX());
		m.setVariable($("").intern(), event.getRawY());
		String action = ((Object[])view.getTag())[2].toString();
		// Returning true on a down event keeps the following move and up events coming to this
		// listener; false lets default handling, such as clicks, proceed.
		return EventDispatcher.callEvent(owner, m, $("").intern(), action);
	}

}
