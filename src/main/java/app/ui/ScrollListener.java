/*
 * Reports RecyclerView scrolling to two optional script actions, one for scroll-state changes and
 * one for each scroll step. Each run uses a fresh EventDispatcher built from the owner's context
 * and scope. The scroll action receives the list, the first visible position, the visible and
 * total counts, both deltas, and a flag for reaching the end. A null action turns its callback
 * off.
 */
package app.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

class ScrollListener extends RecyclerView.OnScrollListener{
	final EventDispatcher owner;
	final String scroll;
	final String state;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3cb7));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c5f7cf));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43ecdff4));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	/**
	 * The constructor takes state before scroll; swapping the arguments at a call site would
	 * attach each action to the other callback.
	 */
	ScrollListener(EventDispatcher owner, String state, String scroll) {
		super();
		this.owner = owner;
		this.scroll = scroll;
		this.state = state;
	}
	
	@Override
	public void onScrollStateChanged(RecyclerView view, int newState) {
		if(state != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), view.getId());
			m.setVariable($("").intern(), view);
			m.setVariable($("").intern(), newState);		
			m.runEvent(state);
		}
	}

	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		if(scroll != null){
			RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
			// getChildCount counts the child views currently laid out, including partly visible
			// ones, so it can exceed the rows that are fully on screen.
			int visibleItemCount = layoutManager.getChildCount();
			int totalItemCount = layoutManager.getItemCount();

			// This stays -1 when the layout manager is neither a LinearLayoutManager
			// (GridLayoutManager is a subclass) nor a StaggeredGridLayoutManager, or when the
			// staggered grid has no spans.
			int firstVisibleItem = -1;

			if (layoutManager instanceof LinearLayoutManager) {
				LinearLayoutManager gridLayoutManager = (LinearLayoutManager) layoutManager;
				firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
			} else if (layoutManager instanceof StaggeredGridLayoutManager) {
				StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
				if (staggeredGridLayoutManager.getSpanCount() > 0) {
					int[] positions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
					// Only the first span's first visible position is used; other spans may start
					// at a smaller position.
					firstVisibleItem = positions[0];
				}
			}
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), view.getId());
			m.setVariable($("").intern(), view);
			m.setVariable($("").intern(), firstVisibleItem);
			m.setVariable($("").intern(), visibleItemCount);
			m.setVariable($("").intern(), totalItemCount);
			m.setVariable($("").intern(), dx);
			m.setVariable($("").intern(), dy);
			// The end-of-list flag is true only while scrolling down with the visible window
			// reaching the last item: first 90 plus 10 visible against 100 total gives true when
			// dy > 0.
			m.setVariable($("").intern(), (dy > 0 && visibleItemCount + firstVisibleItem >= totalItemCount));
			m.runEvent(scroll);
		}
	}
}
