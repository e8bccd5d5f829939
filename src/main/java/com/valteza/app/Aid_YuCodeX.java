/*
 * Wraps one EventDispatcher for each instance and builds it with this context and scope; its
 * attach and ui hooks call back into this object, so the views it builds get this package's
 * listeners and scripts see this object. Most calls hand the work to the dispatcher, and the
 * factory methods create listeners with this object as owner, so their callbacks run script code
 * through it. The static thread-event map, menu-event map and menu owner are shared by every
 * instance. ContextMenuListener fills the menu map and sets the owner when a menu is built, and
 * the launcher reads them when an item is picked.
 */
package com.valteza.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.EventDispatcher;
import app.ui.FileDownloader;
import app.ui.ProxyHandler;
import app.ui.SocketHub;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The script runtime under the names of com.valteza.app: it hands each call to an EventDispatcher
 * and attaches the listeners of this package to the views of the pages it builds.
 */
public class Aid_YuCodeX {
    /**
     * getThreadEvents ignores its argument and returns this one map, which every call to thread
     * passes on.
     */
    private static final HashMap<String, Object> threadEvents = new HashMap<>();
    /**
     * Maps a menu item id to its event; it is cleared and refilled for each context menu.
     */
    private static final HashMap<Integer, String> menuEvents = new HashMap<>();
    /**
     * Replaced for each context menu, so the menu built last decides who runs the picked item.
     */
    private static Aid_YuCodeX menuOwner;

    public final Context context;
    final EventDispatcher runtime;

    public Aid_YuCodeX(Context context, Object scope) {
        this.context = context;
        // An anonymous subclass, so the dispatcher's hooks reach this instance.
        this.runtime = new EventDispatcher(context, scope) {
            @Override
            protected void attach(View view, String tag) {
                // Aid_YuCodeX.this is needed because plain this here is the dispatcher.
                Aid_YuCodeX.this.attach(view, tag);
            }

            @Override
            protected Object ui() {
                return Aid_YuCodeX.this;
            }
        };
    }

    public static Object getScope(Aid_YuCodeX o) {
        // A static accessor, since runtime is package-private.
        return EventDispatcher.getScope(o.runtime);
    }

    public void dim(String name, Object value) {
        runtime.setVariable(name, value);
    }

    /** Runs a piece of code. */
    public Object YuGo(String code) {
        return runtime.execute(code);
    }

    /** Runs the page's event of that name. */
    public Object YuGoX(String event) {
        return runtime.runEvent(event);
    }

    public Object goUIEventset(String page, String event, Aid_YuCodeX vars) {
        // The event runs in this runtime but gets the runtime of vars, so it sees the values that
        // dim set on vars.
        return runtime.goUIEventset(page, event, vars.runtime);
    }

    /** Runs the view's event (the one given, else the one its tag names for the kind). */
    public static boolean runViewEvent(Aid_YuCodeX owner, String event, Aid_YuCodeX vars, String kind, String tag) {
        // With an event given, only Boolean.TRUE counts: a null or any other result gives false.
        return event == null ? EventDispatcher.callEvent(owner.runtime, vars.runtime, kind, tag)
                : Boolean.TRUE.equals(vars.YuGoX(event));
    }

    public String toText(Object message) {
        return EventDispatcher.toText(runtime, message);
    }

    public static int getIdOffset(Aid_YuCodeX o, String layout) {
        return EventDispatcher.parseOffset(o.runtime, layout);
    }

    public String getopenRestoreinterface(String file) {
        return runtime.resolveKey(file);
    }

    public void openRestoreinterface(String file, ViewGroup group, int offset, HashMap<Integer, Object> row) {
        runtime.bindRow(file, group, offset, row);
    }

    public void setClickable(ArrayList<Integer> ids, StringBuffer list, View parent) {
        runtime.bindTags(ids, list, parent);
    }

    public static HashMap<String, Object> getThreadEvents(Aid_YuCodeX o) {
        return threadEvents;
    }

    public static HashMap<Integer, String> getMenuEvents() {
        return menuEvents;
    }

    public static Aid_YuCodeX getMenuOwner() {
        return menuOwner;
    }

    public static void setMenuOwner(Aid_YuCodeX owner) {
        menuOwner = owner;
    }

    // The calls a page's script makes (see EventDispatcher), with the classes of this package.

    public AlertDialog dialog(String title, String message, String ok, String cancel) {
        // A null button text gives that button no action.
        return EventDispatcher.dialog(context, title, message, ok == null ? null : new DialogClickAction(this, ok),
                cancel == null ? null : new DialogClickAction(this, cancel), null, null);
    }

    public AlertDialog itemsDialog(String title, String[] items, String code) {
        return new AlertDialog.Builder(context).setTitle(title).setItems(items, new YuGoClickListener(this, code)).show();
    }

    public Thread thread(String code) {
        return EventDispatcher.start(new LookupThread(this), threadEvents, code);
    }

    public void toast(String text) {
        // Queued on the main looper, so this works from a script thread; toast sends what 1 with
        // the text, and post sends what 2 with the code.
        new MessageHandler(this, Looper.getMainLooper()).obtainMessage(1, text).sendToTarget();
    }

    public void post(String code) {
        new MessageHandler(this, Looper.getMainLooper()).obtainMessage(2, code).sendToTarget();
    }

    public SocketHub socketServer(int port, String cacheDir, String event) {
        return EventDispatcher.listen(new SocketHub(port, cacheDir, 0, 0, false), new MessagesListener(this, event));
    }

    public SocketHub socketClient(String host, int port, String event) {
        return EventDispatcher.listen(new SocketHub(host, port, 0, false), new MessagesListener(this, event));
    }

    public FileDownloader fileDownloader(String tempDir, String targetDir, String progressEvent, String endEvent) {
        return EventDispatcher.fileDownloader(tempDir, targetDir, progressEvent, endEvent, new FileDownStatusListener(this));
    }

    public Webview webView() {
        Webview view = runtime.webView();
        // The download listener is added after the runtime creates the view.
        view.setDownloadListener(new DownloadStartHandler(this));
        return view;
    }

    public Object proxy(String interfaceName, String code) throws ClassNotFoundException {
        return EventDispatcher.proxy(interfaceName, new ProxyHandler(this, code));
    }

    public void setRows(View list, String rowFile, ArrayList<HashMap<Integer, Object>> rows) {
        DataHolder data = new DataHolder();
        data.rows = rows;
        // A RecyclerView gets RecyclerViewAdapter and any other list gets ListViewAdapter; both
        // read the rows through the same DataHolder.
        if (list instanceof RecyclerView) {
            RecyclerViewAdapter adapter = new RecyclerViewAdapter(context, this);
            adapter.setData(rowFile, data);
            EventDispatcher.setAdapter(list, adapter);
        } else {
            ListViewAdapter adapter = new ListViewAdapter(context, this);
            adapter.setData(rowFile, data);
            EventDispatcher.setAdapter(list, adapter);
        }
    }

    /** Shows the page in the activity (see EventDispatcher.showPage). */
    public View showPage(android.app.Activity activity, String page) {
        return runtime.showPage(activity, page);
    }

    /** Attaches the listeners of this package to a tagged view (see EventDispatcher.attach). */
    void attach(View view, String tag) {
        // Every listener below gets this event name taken from the tag.
        String event = EventDispatcher.eventOf(tag);
        // AdapterView throws on setOnClickListener, so it is skipped; an event "save" becomes the
        // code "save()".
        if (!(view instanceof AdapterView)) view.setOnClickListener(new ViewClickListener(this, event + "()"));
        view.setOnLongClickListener(new ViewLongClickListener(this, null));
        view.setOnKeyListener(new ViewKeyListener(this, null));
        view.setOnCreateContextMenuListener(new ContextMenuListener(this, null));
        // The checks are separate ifs, so one view can get several listeners; an EditText counts
        // as a TextView.
        if (view instanceof TextView) ((TextView) view).setOnEditorActionListener(new EditorActionListener(this, null));
        if (view instanceof SeekBar) ((SeekBar) view).setOnSeekBarChangeListener(new SeekBarListener(this, null));
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.addOnScrollListener(new ScrollListener(this, event, null, event));
            // Touches pass through a GestureDetector to a GestureListener that knows this view and
            // event.
            list.addOnItemTouchListener(new ItemTouchListener(this, new GestureDetector(context, new GestureListener(this, view, event, null))));
        }
        if (view instanceof ViewPager) ((ViewPager) view).addOnPageChangeListener(new PageChangeListener(this, event, view, null, event, event));
        if (view instanceof TabLayout) ((TabLayout) view).addOnTabSelectedListener(new TabSelectedListener(this, event, view, null, event, event));
        if (view instanceof SwipeRefreshLayout) ((SwipeRefreshLayout) view).setOnRefreshListener(new RefreshListener(this, event, view, null));
        if (view instanceof AppBarLayout) ((AppBarLayout) view).addOnOffsetChangedListener(new AppBarOffsetListener(this, event, null));
        // This is the scope given to the constructor.
        Object scope = getScope(this);
        // The drawer listener needs an Activity, so when the scope is not one, the drawer gets no
        // listener.
        if (view instanceof DrawerLayout && scope instanceof Activity) {
            DrawerLayout drawer = (DrawerLayout) view;
            drawer.addDrawerListener(new DrawerToggleListener(this, (Activity) scope, drawer, null, 0, 0, event, drawer, null, event, event));
        }
    }
}
