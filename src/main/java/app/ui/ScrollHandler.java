/*
 * Runs scripts for an AbsListView's scroll-state changes and scroll movement. Each callback looks
 * for its own script between a pair of decoded markers in slot 2 of the view's tag array. It acts
 * only when a script is found. It then builds a fresh dispatcher from the owner's context and
 * scope, stores the view id, the view and that callback's arguments, and runs the script.
 */
package app.ui;

import android.widget.AbsListView;

class ScrollHandler implements AbsListView.OnScrollListener {

    final EventDispatcher owner;

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        // Position-keyed XOR like the other handlers, with this class's own keys.
        StringBuilder sb = new StringBuilder();
        char[] ca = str.toCharArray();
        for (int i = 0; i < ca.length; ++i)
            switch (i % 4) {
                case 0:
                    sb.append((char) (ca[i] ^ 0x8e7b3c1c));
                    break;
                case 1:
                    sb.append((char) (ca[i] ^ 0x87c5febb));
                    break;
                case 2:
                    sb.append((char) (ca[i] ^ 0x43ebff13));
                    break;
                default:
                    sb.append((char) (~ca[i]));
            }

        return sb.toString();
    }

    ScrollHandler(EventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The tag must be an Object[] with at least three slots; the scroll-state script sits
        // between this callback's pair of markers.
        String event = AppUtils.substringBetween(((Object[]) view.getTag())[2].toString(),
                decode("").intern(), decode("").intern());
        // Without a marked script, nothing is created or run for this change.
        if (event != null) {
            EventDispatcher fc = new EventDispatcher(EventDispatcher.getContext(owner),
                    EventDispatcher.getScope(owner));
            fc.setVariable(decode("").intern(), view.getId());
            fc.setVariable(decode("").intern(), view);
            fc.setVariable(decode("").intern(), scrollState);
            fc.runEvent(event);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // onScroll fires repeatedly while the list moves, so this lookup and any dispatcher
        // creation happen on every call.
        String event = AppUtils.substringBetween(((Object[]) view.getTag())[2].toString(),
                decode("").intern(), decode("").intern());
        if (event != null) {
            EventDispatcher fc = new EventDispatcher(EventDispatcher.getContext(owner),
                    EventDispatcher.getScope(owner));
            fc.setVariable(decode("").intern(), view.getId());
            fc.setVariable(decode("").intern(), view);
            // First visible index, visible count and total count are passed as given, e.g. 20, 8
            // and 100 for a list scrolled to item 20.
            fc.setVariable(decode("").intern(), firstVisibleItem);
            fc.setVariable(decode("").intern(), visibleItemCount);
            fc.setVariable(decode("").intern(), totalItemCount);
            fc.runEvent(event);
        }
    }
}
