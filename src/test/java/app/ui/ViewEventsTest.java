/*
 * Shows the "widgets" page in a mian activity, through EventDispatcher when mian.sh is true or
 * through Aid_YuCodeX when it is false. It then drives Android views with Robolectric and records
 * which Lua events ran. Events append entries such as "w=Button" to the Lua global seen, and
 * seen() joins and clears them, so each captured string covers one action. Helper methods run
 * identical actions on both sides, and the expected strings show which listeners each side
 * attaches; an empty segment means nothing ran.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.valteza.app.Aid_YuCodeX;
import com.valteza.app.run.mian;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The listener names and most event names are hidden and read as "" (see widgets.lua). */
@RunWith(RobolectricTestRunner.class)
public class ViewEventsTest {
    private mian activity;
    private EventDispatcher page;

    private void show(boolean yuSide) {
        // The flag has to be set before the activity is built. A fresh activity and dispatcher are
        // made on each call, so a test can show both sides in turn.
        mian.sh = !yuSide;
        activity = Robolectric.buildActivity(mian.class).setup().get();
        page = new EventDispatcher(activity, activity);
        if (yuSide) {
            new Aid_YuCodeX(activity, activity).showPage(activity, "widgets");
        } else {
            page.showPage(activity, "widgets");
        }
        // Running posted work first keeps events fired while the page is set up out of the first
        // reading.
        idle();
        page.execute("seen = {}");
    }

    private static void idle() {
        // Runs every task queued on the main looper, including delayed layout and selection
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the events recorded since the last call. */
    private String seen() {
        Object text = page.execute("local t = table.concat(seen, ' ') seen = {} return t");
        // A null result from execute is read as no events.
        return text == null ? "" : text.toString();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Uses the same down and event time with no meta state, i.e. a single-point press.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private String buttonAndTextEvents() {
        View button = view(android.R.id.button1);
        button.performClick();
        String click = seen();
        button.performLongClick();
        String longClick = seen();
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        String touch = seen();
        button.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        String key = seen();
        EditText edit = view(android.R.id.edit);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        String editor = seen();
        edit.requestFocus();
        String focus = seen();
        // The six readings are joined with " | " in the order the actions happened.
        return String.join(" | ", click, longClick, touch, key, editor, focus);
    }

    @Test
    public void buttonsAndTextOnTheDispatcherSide() {
        show(false);
        // A long click also builds the context menus of the view and of its tagged parent,
        // whose listeners run the menu's event.
        assertEquals("=Button | w=Button =Button =DrawerLayout | w=1 | w=0 | w=nil | =true", buttonAndTextEvents());
    }

    @Test
    public void buttonsAndTextOnTheYuSide() {
        show(true);
        // The click runs the tag's event as code, with no variable set; this side has no touch
        // or focus listener.
        assertEquals("w=function: widgets:9-9 | w=Button =Button =DrawerLayout |  | w=0 | w=nil | ", buttonAndTextEvents());
    }

    private String checkAndSeekEvents() {
        ((CheckBox) view(android.R.id.checkbox)).setChecked(true);
        String check = seen();
        ((SeekBar) view(android.R.id.progress)).setProgress(7);
        // The check reading comes before the seek reading.
        return check + " | " + seen();
    }

    @Test
    public void checksAndSeeksOnBothSides() {
        show(false);
        assertEquals("w=true | =false", checkAndSeekEvents());
        show(true);
        // This side has no check listener.
        assertEquals(" | =false", checkAndSeekEvents());
    }

    private String listEvents() {
        ListView list = view(android.R.id.list);
        // Setting the adapter and idling lays out the rows so getChildAt(1) exists. The following
        // seen() discards events from that setup.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        idle();
        seen();
        list.performItemClick(list.getChildAt(1), 1, 1);
        String itemClick = seen();
        Spinner spinner = view(android.R.id.icon1);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        idle();
        seen();
        // Spinner selection callbacks are posted, so the looper must run before reading.
        spinner.setSelection(1);
        idle();
        String selection = seen();
        RecyclerView recycler = view(android.R.id.summary);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView text = new TextView(parent.getContext());
                // Twenty 30-pixel rows leave room for the 40-pixel scroll.
                text.setLayoutParams(new ViewGroup.LayoutParams(-1, 30));
                return new RecyclerView.ViewHolder(text) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        idle();
        seen();
        recycler.scrollBy(0, 40);
        idle();
        String scroll = seen();
        // A down and an up at the same point make a tap on the list.
        recycler.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        recycler.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        String tap = seen();
        return String.join(" | ", itemClick, selection, scroll, tap);
    }

    @Test
    public void listsOnBothSides() {
        show(false);
        // The dispatcher side reports item click, selection, scroll and tap, while the Aid_YuCodeX
        // side reports only scroll and tap.
        assertEquals("=1 | =1 =1 | w=false | w=5 w=5 w=TextView", listEvents());
        show(true);
        assertEquals(" |  | w=false | w=TextView", listEvents());
    }

    private String containerEvents() throws Exception {
        ViewPager pager = view(android.R.id.tabcontent);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's view is its own key object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }
        });
        idle();
        seen();
        // Passing false skips the animation so the page change is reported at once.
        pager.setCurrentItem(1, false);
        String page = seen();
        TabLayout tabs = view(android.R.id.tabs);
        tabs.addTab(tabs.newTab().setText("one"));
        tabs.addTab(tabs.newTab().setText("two"));
        // Adding the first tab selects it, so this reading is discarded before the real selection.
        seen();
        tabs.getTabAt(1).select();
        String tab = seen();
        DrawerLayout drawer = view(android.R.id.home);
        // Opening without animation lets the drawer settle after one idle.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        String open = seen();
        drawer.closeDrawer(GravityCompat.START, false);
        idle();
        String close = seen();
        // SwipeRefreshLayout has no public way to start a refresh, so the private mListener field
        // is read and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(android.R.id.widget_frame))).onRefresh();
        String refresh = seen();
        // AppBarLayout's private offset dispatch is invoked with -12 to stand in for a scroll.
        Method offset = AppBarLayout.class.getDeclaredMethod("dispatchOffsetUpdates", int.class);
        offset.setAccessible(true);
        offset.invoke(view(android.R.id.title), -12);
        String appBar = seen();
        // The menu's item texts and events are hidden: the test gives item 1 the event "w".
        view(android.R.id.button1).performLongClick();
        seen();
        EventDispatcher.getMenuEvents().put(1, "w");
        Aid_YuCodeX.getMenuEvents().put(1, "w");
        // The selection result, true, comes before the events it triggered.
        String menu = activity.onContextItemSelected(new RoboMenuItem(1)) + seen();
        return String.join(" | ", page, tab, open, close, refresh, appBar, menu);
    }

    @Test
    public void drawerRunsItsOpenEventOnOpeningAndItsCloseEventOnClosing() {
        show(false);
        DrawerLayout drawer = view(android.R.id.home);
        // The open event is passed as "w" and the close event as "", which appear as the "w="
        // entry and the bare "=" entry.
        DrawerToggle toggle = new DrawerToggle(page, activity, drawer, null, 0, 0, "w", drawer, "", null);
        toggle.onDrawerOpened(drawer);
        toggle.onDrawerClosed(drawer);
        assertEquals("w=DrawerLayout =DrawerLayout", seen());
    }

    @Test
    public void pagesTabsDrawersRefreshAppBarAndMenusOnBothSides() throws Exception {
        show(false);
        assertEquals("w=1 w=0 | w=TabLayout$Tab w=TabLayout$Tab | w=FrameLayout | w=FrameLayout | w=SwipeRefreshLayout | w=-12 | truew=DrawerLayout", containerEvents());
        show(true);
        // Both sides give the same results for pager, tabs, drawer, refresh, app bar and menu.
        assertEquals("w=1 w=0 | w=TabLayout$Tab w=TabLayout$Tab | w=FrameLayout | w=FrameLayout | w=SwipeRefreshLayout | w=-12 | truew=DrawerLayout", containerEvents());
    }
}
