package app.ui;

import android.widget.AbsListView;

class ScrollHandler implements AbsListView.OnScrollListener {

    final EventDispatcher owner;

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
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
        String event = AppUtils.substringBetween(((Object[]) view.getTag())[2].toString(),
                decode("").intern(), decode("").intern());
        if (event != null) {
            EventDispatcher fc = new EventDispatcher(EventDispatcher.getContext(owner),
                    EventDispatcher.getPayload(owner));
            fc.put(decode("").intern(), view.getId());
            fc.put(decode("").intern(), view);
            fc.put(decode("").intern(), scrollState);
            fc.run(event);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        String event = AppUtils.substringBetween(((Object[]) view.getTag())[2].toString(),
                decode("").intern(), decode("").intern());
        if (event != null) {
            EventDispatcher fc = new EventDispatcher(EventDispatcher.getContext(owner),
                    EventDispatcher.getPayload(owner));
            fc.put(decode("").intern(), view.getId());
            fc.put(decode("").intern(), view);
            fc.put(decode("").intern(), firstVisibleItem);
            fc.put(decode("").intern(), visibleItemCount);
            fc.put(decode("").intern(), totalItemCount);
            fc.run(event);
        }
    }
}
