/*
 * Groups a parent view with parallel arrays of view ids and views.
 */
package com.valteza.app;

import android.view.View;
import android.view.ViewGroup;

final class ChildViewHolder {
    public ViewGroup parent = null;
    public int[] ids = null;
    public View[] views = null;
}
