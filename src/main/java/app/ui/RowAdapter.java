/*
 * Feeds a RecyclerView from a ResultSet whose rows are maps from view keys to values. Each row is
 * a vertical LinearLayout sized from the stored layout values. On a holder's first bind, the owner
 * builds the row content, and the adapter caches the child views for positive keys, shifted by
 * keyOffset. Every bind writes the row's values into those views and puts the row map in slot 3 of
 * each tagged view's tag. If setData resolved a pending call, every bind also runs that call
 * through one reused dispatcher. setData must come before binding.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class RowAdapter extends RecyclerView.Adapter<RowHolder> {

    final EventDispatcher owner;

    /**
     * keyOffset turns a row key into a view id; lastKey is scratch space shared by the loops in
     * onBindViewHolder.
     */
    private int keyOffset, layoutWidth, layoutHeight, lastKey;
    /**
     * Filled by owner.bindTags on the first holder built, then reused for every later holder and
     * row.
     */
    private ArrayList<Integer> tagIds;
    private String dataKey, pendingCall;
    private ResultSet resultSet;
    private EventDispatcher dispatcher;
    private Iterator keyIterator;
    private ImageLoader imageLoader;
    private Context context;

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        StringBuilder sb = new StringBuilder();
        char[] ca = str.toCharArray();
        for (int i = 0; i < ca.length; ++i)
            switch (i % 4) {
                case 0:
                    sb.append((char) (ca[i] ^ 0x40ec3ec8));
                    break;
                case 1:
                    sb.append((char) (ca[i] ^ 0x6793c978));
                    break;
                case 2:
                    sb.append((char) (ca[i] ^ 0xcd8aa09));
                    break;
                default:
                    sb.append((char) (~ca[i]));
            }
        return sb.toString();
    }

    public RowAdapter(EventDispatcher owner, Context context) {
        this.owner = owner;
        dataKey = pendingCall = null;
        keyOffset = 0;
        // -1 and -2 match LayoutParams MATCH_PARENT and WRAP_CONTENT, so rows fill the width and
        // wrap their height until setLayoutSize changes them.
        layoutWidth = -1;
        layoutHeight = -2;
        dispatcher = null;
        tagIds = null;
        this.context = context;
        imageLoader = new ImageLoader(context, this, 1);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = new LinearLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(layoutWidth, layoutHeight));
        view.setOrientation(LinearLayout.VERTICAL);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        HashMap map = (HashMap) resultSet.rows.get(position);
        // A null ids array marks a holder whose content is not built yet; recycled holders skip
        // straight to writing values into their cached views.
        if (holder.ids == null) {
            owner.bindRow(dataKey, holder.root, keyOffset, map);
            keyIterator = map.keySet().iterator();
            ArrayList children = new ArrayList();
            while (keyIterator.hasNext()) {
                // Keys are read through their string form, so a key whose text is not an integer
                // throws NumberFormatException; keys of zero or below get no view.
                lastKey = Integer.parseInt(String.valueOf(keyIterator.next()));
                if (lastKey > 0)
                    children.add(lastKey);
            }
            int len = children.size();
            holder.views = new View[len];
            holder.ids = new int[len];
            // Only the first holder built collects tagged ids; tmpKey lists view ids as
            // ",103,105," for keys 3 and 5 with offset 100.
            if (tagIds == null) {
                tagIds = new ArrayList();
                StringBuffer tmpKey = new StringBuffer();
                tmpKey.append(',');
                for (int i = 0; i < len; ++i) {
                    lastKey = (int) children.get(i);
                    holder.ids[i] = lastKey;
                    if (lastKey > 0)
                        holder.views[i] = holder.root.findViewById(lastKey + keyOffset);
                    tmpKey.append(lastKey + keyOffset);
                    tmpKey.append(',');
                }
                owner.bindTags(tagIds, tmpKey, holder.root);
            } else {
                for (int i = 0; i < len; ++i) {
                    lastKey = (int) children.get(i);
                    holder.ids[i] = lastKey;
                    if (lastKey > 0)
                        holder.views[i] = holder.root.findViewById(lastKey + keyOffset);
                }
            }
        }
        // Values are looked up with the Integer form of each cached key.
        for (int i = 0; i < holder.ids.length; ++i)
            if (holder.ids[i] > 0)
                AppHelper.bindViewValue(
                        holder.views[i],
                        map.get(holder.ids[i]),
                        map,
                        imageLoader);
        // Each id must resolve to a view in this row whose tag is an Object[] with four or more
        // slots; slot 3 then points at the row now shown, so handlers see current data after
        // recycling.
        for (int id: tagIds) {
            View view = holder.root.findViewById(id);
            Object[] tag = (Object[]) view.getTag();
            tag[3] = map;
            view.setTag(tag);
        }
        if (pendingCall != null) {
            // The root's tag is replaced by a four-slot array that holds only the row map.
            holder.root.setTag(new Object[] {null, null, null, map});
            // Created once and reused, so the same three variables are overwritten on every bind.
            if (dispatcher == null) {
                dispatcher = new EventDispatcher(
                        EventDispatcher.getContext(owner),
                        EventDispatcher.getScope(owner));
            }
            dispatcher.setVariable(decode("").intern(), holder.root);
            dispatcher.setVariable(decode("").intern(), resultSet.rows);
            dispatcher.setVariable(decode("").intern(), position);
            dispatcher.runEvent(pendingCall);
        }
    }

    public ArrayList<HashMap<Integer, Object>> getItems() {
        return resultSet.rows;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData, so no bind can reach the unchecked resultSet read.
        return resultSet == null ? 0 : resultSet.rows.size();
    }

    public void setData(String id, ResultSet rs) {
        dataKey = id;
        resultSet = rs;
        // The id must be at least four chars long, or substring throws; its last four chars are
        // dropped, so an id of length 10 passes its first 6 chars.
        keyOffset = EventDispatcher.parseOffset(
                owner, id.substring(0, id.length() - 4));
        pendingCall = owner.resolveKey(id);
    }

    /**
     * Read only in onCreateViewHolder, so it affects holders created after the call.
     */
    public void setLayoutSize(int width, int height) {
        layoutWidth = width;
        layoutHeight = height;
    }
}
