/*
 * Holds a RecyclerView row's root layout plus parallel arrays of child ids and views.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

class RowHolder extends RecyclerView.ViewHolder {
    public ViewGroup root = null;
    public int[] ids = null;
    public View[] views = null;

    public RowHolder(ViewGroup v) {
        super(v);
        root = v;
    }
}
