/*
 * Shows the rows of a ResultSet, each a map from integer ids to values, as list items. setData
 * must run before rows are drawn: it stores the path, the id offset and the optional action name.
 * getView builds a nested vertical LinearLayout for each new row, lets outer.bindRow fill it, then
 * caches the child views for the row's positive keys in a RowCache kept as the row's tag. Recycled
 * rows reuse that cache to receive values through AppHelper.bindViewValue. If an action name
 * exists, a second EventDispatcher then runs that action for the row.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class ListAdapter extends BaseAdapter {

    /**
     * Per-row cache held in the outer view's tag; ids[i] pairs with views[i], and root is the
     * inner layout.
     */
    private final class RowCache {
        public ViewGroup root = null;
        public int[] ids = null;
        public View[] views = null;
    }

    /**
     * Returns a string of the same length, changing each character by its index modulo 4: XOR with
     * one of three constants, or bitwise complement in the fourth slot.
     */
    private static String decodeString(String s) {
        StringBuilder t = new StringBuilder();
        char chars[] = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    t.append((char) (chars[i] ^ (int) 0x40ec3b07));
                    break;
                case 1:
                    t.append((char) (chars[i] ^ (int) 0x6793581f));
                    break;
                case 2:
                    t.append((char) (chars[i] ^ (int) 0xcaed51f));
                    break;
                default:
                    t.append((char) (~chars[i]));
                    break;
            }
        }
        return t.toString();
    }


    private String path = null;
    private String actionName = null;
    /**
     * Scratch values reused inside getView; they carry no meaning between calls.
     */
    private int currentId;
    private ImageLoader imageLoader;
    /**
     * Added to each row key to find its child view, e.g. key 5 with offset 1000 looks up view id
     * 1005.
     */
    private int idOffset = 0;
    /**
     * Size only affects rows created after it is set, since recycled rows keep their layout
     * params.
     */
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Iterator keyIterator;
    private ResultSet resultSet;
    /**
     * Cache of the row being drawn by the current getView call; it is replaced on every call.
     */
    private RowCache holder;
    private EventDispatcher dispatcher = null;
    /**
     * Stays null until the first row is built, then that list is reused for every later row.
     */
    private ArrayList<Integer> tagIds = null;

    private Context context;

    /**
     * Binds rows and resolves names; the separate dispatcher field runs the row action.
     */
    final EventDispatcher outer;

    public ListAdapter(EventDispatcher outer, final Context context) {
        super();
        this.outer = outer;
        this.imageLoader = new ImageLoader(context, this, 1);
        this.context = context;
    }

    /**
     * Returns the result set's own row list, so it needs setData to have run first.
     */
    public ArrayList<HashMap<Integer, Object>> getItems() {
        return resultSet.rows;
    }

    /**
     * The path needs at least four characters, because the last four are cut off before
     * parseOffset: a ten-character path yields its first six. A null actionName turns off the
     * event step in getView.
     */
    public void setData(String path, ResultSet resultSet) {
        this.path = path;
        this.resultSet = resultSet;
        String origFullPath = path.substring(0, path.length() - 4);
        idOffset = EventDispatcher.parseOffset(outer, origFullPath);
        actionName = outer.resolveKey(path);
    }

    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
    }

    @Override
    public int getCount() {
        // Reports zero rows until setData supplies a result set.
        return resultSet == null ? 0 : resultSet.rows.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewGroup view;
        final HashMap<Integer, Object> values = resultSet.rows.get(position);
        if (v == null) {
            holder = new RowCache();

            // The outer layout uses AbsListView params as the list requires; the inner layout
            // becomes the root that bindRow fills.
            view = new LinearLayout(context);
            v = view;
            ((LinearLayout) v).setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
            ((LinearLayout) v).setOrientation(LinearLayout.VERTICAL);

            view = new LinearLayout(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
            ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
            ((LinearLayout) v).addView(view);
            holder.root = view;

            // Runs before the lookups below so that findViewById can find the children it adds.
            outer.bindRow(path, view, idOffset, values);

            // Keys are read through their string form, so each must print as an integer; keys of
            // zero or less are skipped.
            keyIterator = values.keySet().iterator();
            ArrayList<Integer> idList = new ArrayList<Integer>();
            while (keyIterator.hasNext()) {
                currentId = Integer.parseInt(String.valueOf(keyIterator.next()));
                if (currentId > 0)
                    idList.add(currentId);
            }
            final int len = idList.size();
            holder.ids = new int[len];
            holder.views = new View[len];
            // Only the first built row makes the comma-delimited id list, e.g. keys 5 and 12 with
            // offset 1000 give ",1005,1012,".
            if (tagIds == null) {
                tagIds = new ArrayList<Integer>();
                StringBuffer ids = new StringBuffer();
                ids.append(',');
                for (int i = 0; i < len; i++) {
                    currentId = idList.get(i);
                    holder.ids[i] = currentId;
                    if (currentId > 0) {
                        holder.views[i] = v.findViewById(currentId + idOffset);
                    }
                    ids.append(currentId + idOffset);
                    ids.append(',');
                }
                outer.bindTags(tagIds, ids, v);
            } else {
                for (int i = 0; i < len; i++) {
                    currentId = idList.get(i);
                    holder.ids[i] = currentId;
                    if (currentId > 0) {
                        holder.views[i] = v.findViewById(currentId + idOffset);
                    }
                }
            }

            v.setTag(holder);
        } else {
            holder = (RowCache) v.getTag();
        }
        for (int i = 0; i < holder.ids.length; i++) {
            if (holder.ids[i] > 0) {
                AppHelper.bindViewValue(holder.views[i], values.get(holder.ids[i]), values, imageLoader);
            }
        }
        // Each view here needs an Object[] tag with at least four slots; slot 3 gets the current
        // row's map.
        for (Integer id : tagIds) {
            View otherView = v.findViewById(id);
            final Object[] tag = (Object[]) otherView.getTag();
            tag[3] = values;
            otherView.setTag(tag);
        }
        if (actionName != null) {
            // The root gets a new tag with the row map in slot 3, the same slot used above.
            holder.root.setTag(new Object[] { null, null, null, values});
            if (dispatcher == null) {
                dispatcher = new EventDispatcher(EventDispatcher.getContext(outer), EventDispatcher.getScope(outer));
            }
            // The root, the full row list and the position are set before the action runs.
            dispatcher.setVariable(decodeString("").intern(), holder.root);
            dispatcher.setVariable(decodeString("").intern(), resultSet.rows);
            dispatcher.setVariable(decodeString("").intern(), position);
            dispatcher.runEvent(actionName);
        }
        return v;
    }
}
