package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valteza.app.Aid_YuCodeX;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private static ArrayList<HashMap<Integer, Object>> rows() {
        ArrayList<HashMap<Integer, Object>> rows = new ArrayList<>();
        for (String name : new String[] {"Alpha", "Beta"}) {
            HashMap<Integer, Object> row = new HashMap<>();
            // The html prefix is hidden and reads as "": every text is taken as html after its
            // first six characters, the prefix's length.
            row.put(android.R.id.text1, "<html>" + name);
            row.put(android.R.id.checkbox, name.equals("Alpha"));
            row.put(android.R.id.icon, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
            rows.add(row);
        }
        HashMap<Integer, Object> empty = new HashMap<>();
        empty.put(android.R.id.checkbox, false);
        empty.put(android.R.id.icon, null);
        rows.add(empty);
        return rows;
    }

    private static void checkRow(View row, String text, boolean checked) {
        assertEquals(text, ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(checked, ((CheckBox) row.findViewById(android.R.id.checkbox)).isChecked());
    }

    /** What the bind events recorded since the last call, in the row page. */
    private static Object binds(Activity activity) {
        return new EventDispatcher(activity, "row").execute("local t = table.concat(binds, ',') binds = {} return t");
    }

    /**
     * Shows the lists page on the side and the rows in its list of that id. The Aid_YuCodeX side
     * runs the bind event in the row layout's page; the EventDispatcher side in the list's page,
     * which is made the row page here.
     */
    private static Activity show(boolean yuSide, int listId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventDispatcher.setPage("row", "row");
        binds(activity);
        if (yuSide) {
            Aid_YuCodeX page = new Aid_YuCodeX(activity, activity);
            page.showPage(activity, "lists");
            page.setRows(activity.findViewById(listId), "row.xml", rows());
        } else {
            EventDispatcher page = new EventDispatcher(activity, activity);
            page.showPage(activity, "lists");
            EventDispatcher.setPage(activity, "row");
            page.setRows(activity.findViewById(listId), "row.xml", rows());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listViewShowsRowsAndRunsTheBindEventPerRowOnBothSides() {
        for (boolean yuSide : new boolean[] {false, true}) {
            Activity activity = show(yuSide, android.R.id.list);
            ListView list = activity.findViewById(android.R.id.list);
            assertEquals(3, list.getChildCount());
            checkRow(list.getChildAt(0), "Alpha", true);
            checkRow(list.getChildAt(1), "Beta", false);
            assertNotNull(((ImageView) list.getChildAt(0).findViewById(android.R.id.icon)).getDrawable());
            assertEquals("0,1,2", binds(activity));
            // The third row has no text and no image: a row view reused for it is cleared.
            View reused = list.getAdapter().getView(2, list.getChildAt(0), list);
            checkRow(reused, "", false);
            assertNull(((ImageView) reused.findViewById(android.R.id.icon)).getDrawable());
            assertEquals("2", binds(activity));
        }
    }

    @Test
    public void recyclerViewShowsRowsAndRunsTheBindEventPerRowOnBothSides() {
        for (boolean yuSide : new boolean[] {false, true}) {
            Activity activity = show(yuSide, android.R.id.custom);
            RecyclerView list = activity.findViewById(android.R.id.custom);
            assertEquals(3, list.getChildCount());
            checkRow(list.getChildAt(0), "Alpha", true);
            checkRow(list.getChildAt(2), "", false);
            assertEquals("0,1,2", binds(activity));
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(0));
            list.getAdapter().onBindViewHolder(holder, 2);
            checkRow(holder.itemView, "", false);
            assertEquals("2", binds(activity));
        }
    }
}
