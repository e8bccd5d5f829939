package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valteza.app.Webview;
import com.valteza.interfaces.OnFileDownStatusListener;
import com.valteza.interfaces.OnMessagesListener;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.CoerceLuaToJava;
import org.luaj.vm2.lib.jse.JsePlatform;
import org.luaj.vm2.lib.jse.LuajavaLib;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The script runtime. A page is a layout of res/layout and a Lua script of the assets (the page's
 * name plus ".lua"); its events are the global functions of the script. An object of this class
 * serves one call: the variables set on it are globals that the code it runs sees.
 */
public class EventDispatcher {
    /** 0: no log, 1: the log is kept in logBuffer, 2: it is also written to FileUtil.logDir. */
    public static int mode = 0;
    public static String logBuffer = "";
    public static Object listener = null;
    /** Values the pages share. */
    public static final HashMap<String, String> values = new HashMap<>();

    private static final Map<String, Globals> pages = new HashMap<>();
    private static final Map<Object, String> pageOfScope = Collections.synchronizedMap(new WeakHashMap<>());
    private static final HashMap<String, Object> threadTasks = new HashMap<>();
    private static final HashMap<Integer, String> menuEvents = new HashMap<>();
    private static EventDispatcher menuOwner;

    final Context context;
    final Object scope;
    private final Map<String, Object> variables = new LinkedHashMap<>();

    public EventDispatcher(Context context, Object scope) {
        this.context = context;
        this.scope = scope;
    }

    public static Context getContext(EventDispatcher o) {
        return o.context;
    }

    public static Object getScope(EventDispatcher o) {
        return o.scope;
    }

    /** Makes the named page the one whose script serves the scope. */
    public static void setPage(Object scope, String page) {
        pageOfScope.put(scope, page);
    }

    public static String getPage(Object scope) {
        String page = pageOfScope.get(scope);
        return page == null ? "main" : page;
    }

    public void setVariable(String name, Object value) {
        variables.put(name, value);
    }

    /** Sets a global of the page's script for good. */
    public void setGlobal(String name, Object value) {
        globals(getPage(scope)).set(name, CoerceJavaToLua.coerce(value));
    }

    /** Runs a piece of code in the page's script. */
    public Object execute(String code) {
        Globals globals = globals(getPage(scope));
        try {
            return call(globals, globals.load(code, "code"), LuaValue.NONE);
        } catch (LuaError e) {
            return report(e);
        }
    }

    /** Calls the page script's function of that name with the arguments. */
    public Object invoke(String function, Object[] args) {
        Globals globals = globals(getPage(scope));
        LuaValue[] values = new LuaValue[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = CoerceJavaToLua.coerce(args[i]);
        }
        try {
            return call(globals, globals.get(function), LuaValue.varargsOf(values));
        } catch (LuaError e) {
            return report(e);
        }
    }

    public Object callFunction(String code) {
        return execute(code);
    }

    /** Runs the page's event of that name. */
    public Object runEvent(String event) {
        return goUIEventset(getPage(scope), event, this);
    }

    /** Runs an event of the named page with the variables of vars. */
    public Object goUIEventset(String page, String event, EventDispatcher vars) {
        Globals globals = globals(page);
        try {
            LuaValue function = globals.get(event);
            if (!function.isfunction()) {
                throw new LuaError("no event " + page + "." + event);
            }
            return vars.call(globals, function, LuaValue.NONE);
        } catch (LuaError e) {
            return report(e);
        }
    }

    /** Runs the view event that the tag names for the kind; true when it returns true. */
    public static boolean callEvent(EventDispatcher owner, EventDispatcher vars, String kind, String tag) {
        String event = AppUtils.substringBetween(tag, kind, ";");
        return event != null && Boolean.TRUE.equals(vars.runEvent(event));
    }

    public static String toText(EventDispatcher owner, Object message) {
        return message instanceof byte[] ? new String((byte[]) message) : String.valueOf(message);
    }

    /** The amount the ids of a row layout are shifted by: none, as each row's views are looked up in that row. */
    public static int parseOffset(EventDispatcher owner, String layout) {
        return 0;
    }

    /** The event that binds a row of the layout file, or null when its page has none. */
    public String resolveKey(String file) {
        String name = file.substring(0, file.length() - 4).toLowerCase();
        return globals(name).get(name).isfunction() || globals(getPage(scope)).get(name).isfunction() ? name : null;
    }

    /** Builds the row's views from the row layout file into the group. */
    public void bindRow(String file, ViewGroup group, int offset, HashMap<Integer, Object> row) {
        View view = AppHelper.inflateLayout(context, "res/layout/" + file);
        shiftIds(view, offset);
        group.addView(view);
        build(view, row);
    }

    /** Adds to ids the ids listed in list (",id,id,") of the tagged views under parent. */
    public void bindTags(ArrayList<Integer> ids, StringBuffer list, View parent) {
        if (parent.getTag() instanceof Object[] && list.indexOf("," + parent.getId() + ",") >= 0) {
            ids.add(parent.getId());
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindTags(ids, list, group.getChildAt(i));
            }
        }
    }

    /** The code of each thread started by a script, by thread id. */
    public static HashMap<String, Object> getThreadTasks(EventDispatcher o) {
        return threadTasks;
    }

    /** The events of the items of the context menu shown last. */
    public static HashMap<Integer, String> getMenuEvents() {
        return menuEvents;
    }

    /** The runtime that runs the events of the context menu shown last. */
    public static EventDispatcher getMenuOwner() {
        return menuOwner;
    }

    public static void setMenuOwner(EventDispatcher owner) {
        menuOwner = owner;
    }

    // The calls a page's script makes (through its global "ui"). Each side hands the shared
    // static part the listeners of its own classes.

    /** A dialog whose buttons run code; a null code leaves its button out. */
    public AlertDialog dialog(String title, String message, String ok, String cancel, String neutral) {
        return dialog(context, title, message, ok == null ? null : new DialogOk(this, ok),
                cancel == null ? null : new DialogCancel(this, cancel), neutral, neutral == null ? null : new DialogNeutral(this, neutral));
    }

    public static AlertDialog dialog(Context context, String title, String message, DialogInterface.OnClickListener ok,
            DialogInterface.OnClickListener cancel, String neutral, DialogInterface.OnClickListener neutralClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (ok != null) builder.setPositiveButton(android.R.string.ok, ok);
        if (cancel != null) builder.setNegativeButton(android.R.string.cancel, cancel);
        if (neutralClick != null) builder.setNeutralButton(neutral, neutralClick);
        return builder.show();
    }

    /** A dialog listing the items; picking one runs the code. */
    public AlertDialog itemsDialog(String title, String[] items, String code) {
        return new AlertDialog.Builder(context).setTitle(title).setItems(items, new DialogItem(this, code)).show();
    }

    /** Runs the code on a new thread. */
    public Thread thread(String code) {
        return start(new ResultThread(this), threadTasks, code);
    }

    /** Starts the thread, which runs the code it finds under its id in tasks. */
    public static Thread start(Thread thread, HashMap<String, Object> tasks, String code) {
        tasks.put(String.valueOf(thread.getId()), code);
        thread.start();
        return thread;
    }

    /** From any thread: shows the text as a toast on the main thread. */
    public void toast(String text) {
        new UiHandler(this, Looper.getMainLooper()).obtainMessage(1, text).sendToTarget();
    }

    /** From any thread: runs the code on the main thread. */
    public void post(String code) {
        new UiHandler(this, Looper.getMainLooper()).obtainMessage(2, code).sendToTarget();
    }

    /** A socket server on the port whose messages run the event. */
    public SocketHub socketServer(int port, String cacheDir, String event) {
        return listen(new SocketHub(port, cacheDir, 0, 0, false), new MessageA(this, event));
    }

    /** A socket client of host:port whose messages run the event. */
    public SocketHub socketClient(String host, int port, String event) {
        return listen(new SocketHub(host, port, 0, false), new MessageA(this, event));
    }

    public static SocketHub listen(SocketHub hub, OnMessagesListener listener) {
        hub.setListener(listener);
        return hub;
    }

    /** A download queue whose progress and end run the events. */
    public FileDownloader fileDownloader(String tempDir, String targetDir, String progressEvent, String endEvent) {
        return fileDownloader(tempDir, targetDir, progressEvent, endEvent, new DownloadStatus(this));
    }

    public static FileDownloader fileDownloader(String tempDir, String targetDir, String progressEvent, String endEvent,
            OnFileDownStatusListener listener) {
        FileDownloader downloader = new FileDownloader(tempDir, targetDir);
        downloader.setListener(listener);
        downloader.resultTag = progressEvent;
        downloader.completeTag = endEvent;
        return downloader;
    }

    /** A web view whose downloads go to the download manager and whose console goes to the log. */
    public Webview webView() {
        Webview view = new Webview(context);
        view.setDownloadListener(new DownloadListener(this));
        view.setWebChromeClient(new ConsoleChrome(this));
        return view;
    }

    /** An object of the interface whose calls run the code (see ProxyHandler). */
    public Object proxy(String interfaceName, String code) throws ClassNotFoundException {
        return proxy(interfaceName, new ProxyHandler(this, code));
    }

    public static Object proxy(String interfaceName, ProxyHandler handler) throws ClassNotFoundException {
        Class<?> type = Class.forName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /** Shows the rows in the list or recycler view, each built from the row layout file. */
    public void setRows(View list, String rowFile, ArrayList<HashMap<Integer, Object>> rows) {
        ResultSet data = new ResultSet();
        data.rows = rows;
        if (list instanceof RecyclerView) {
            RowAdapter adapter = new RowAdapter(this, context);
            adapter.setData(rowFile, data);
            setAdapter(list, adapter);
        } else {
            ListAdapter adapter = new ListAdapter(this, context);
            adapter.setData(rowFile, data);
            setAdapter(list, adapter);
        }
    }

    /** Gives the list or recycler view its adapter. */
    public static void setAdapter(View list, Object adapter) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).setLayoutManager(new LinearLayoutManager(list.getContext()));
            ((RecyclerView) list).setAdapter((RecyclerView.Adapter<?>) adapter);
        } else {
            ((AbsListView) list).setAdapter((android.widget.ListAdapter) adapter);
        }
    }

    /** Shows the page in the scope's activity: its layout, then its "start" event. */
    public View showPage(android.app.Activity activity, String page) {
        setPage(scope, page);
        View view = AppHelper.inflateLayout(context, "res/layout/" + page + ".xml");
        build(view, null);
        activity.setContentView(view);
        if (globals(page).get("start").isfunction()) {
            runEvent("start");
        }
        return view;
    }

    /** Marks each tagged view with the row it shows and attaches the listeners of this side. */
    protected void build(View view, HashMap<Integer, Object> row) {
        if (view.getTag() instanceof String) {
            view.setTag(new Object[] {null, null, view.getTag(), row});
            attach(view, (String) ((Object[]) view.getTag())[2]);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                build(group.getChildAt(i), row);
            }
        }
    }

    /**
     * Attaches the listeners of this side to a tagged view, by its kind; the event they run is
     * the tag's text up to its first ";".
     */
    protected void attach(View view, String tag) {
        String event = eventOf(tag);
        if (!(view instanceof AdapterView)) view.setOnClickListener(new TagClick(this));
        view.setOnLongClickListener(new TagLongClick(this));
        view.setOnTouchListener(new TagTouch(this));
        view.setOnKeyListener(new TagKey(this));
        view.setOnFocusChangeListener(new FocusChangeHandler(this));
        view.setOnCreateContextMenuListener(new ContextMenuListener(this));
        if (view instanceof TextView) ((TextView) view).setOnEditorActionListener(new EditorActionHandler(this));
        if (view instanceof CompoundButton) ((CompoundButton) view).setOnCheckedChangeListener(new CheckChange(this, event, view));
        if (view instanceof SeekBar) ((SeekBar) view).setOnSeekBarChangeListener(new SeekChange(this));
        if (view instanceof AbsListView) {
            ((AbsListView) view).setOnItemClickListener(new ItemClick(this));
            ((AbsListView) view).setOnScrollListener(new ScrollHandler(this));
        }
        if (view instanceof AdapterView) ((AdapterView<?>) view).setOnItemSelectedListener(new ItemSelect(this));
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.addOnScrollListener(new ScrollListener(this, event, event));
            list.addOnItemTouchListener(new TouchIntercept(this, new GestureDetector(context, new GestureListener(this, view, event))));
        }
        if (view instanceof ViewPager) ((ViewPager) view).addOnPageChangeListener(new PageChange(this, event, view, event, event));
        if (view instanceof TabLayout) ((TabLayout) view).addOnTabSelectedListener(new TabSelect(this, event, view, event, event));
        if (view instanceof SwipeRefreshLayout) ((SwipeRefreshLayout) view).setOnRefreshListener(new RefreshListener(this, event, view));
        if (view instanceof AppBarLayout) ((AppBarLayout) view).addOnOffsetChangedListener(new AppBarOffset(this, event));
        if (view instanceof DrawerLayout && scope instanceof Activity) {
            DrawerLayout drawer = (DrawerLayout) view;
            drawer.addDrawerListener(new DrawerToggle(this, (Activity) scope, drawer, null, 0, 0, event, drawer, event, event));
        }
    }

    /** The event a view's tag names: its text up to the first ";". */
    public static String eventOf(String tag) {
        return tag.contains(";") ? tag.substring(0, tag.indexOf(';')) : tag;
    }

    private static void shiftIds(View view, int offset) {
        if (view.getId() != View.NO_ID) {
            view.setId(view.getId() + offset);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                shiftIds(group.getChildAt(i), offset);
            }
        }
    }

    /** The runtime object a script reaches as its global "ui". */
    protected Object ui() {
        return this;
    }

    /** The globals of the named page, its script run once. */
    protected Globals globals(String page) {
        synchronized (pages) {
            Globals globals = pages.get(page);
            if (globals == null) {
                globals = JsePlatform.standardGlobals();
                globals.load(new AppLuajava());
                pages.put(page, globals);
                globals.set("context", CoerceJavaToLua.coerce(context));
                String script = FileUtil.readAssetText(context, page + ".lua");
                if (script != null) {
                    try {
                        globals.load(script, page).call();
                    } catch (LuaError e) {
                        report(e);
                    }
                }
            }
            return globals;
        }
    }

    /**
     * Sets this runtime's ui and context and the variables as globals for the call of the
     * function, then gives the variables' globals their values back (a variable may share its name
     * with an event); gives the first result.
     */
    private Object call(Globals globals, LuaValue function, Varargs args) {
        Map<String, LuaValue> before = new HashMap<>();
        synchronized (pages) {
            globals.set("ui", CoerceJavaToLua.coerce(ui()));
            globals.set("context", CoerceJavaToLua.coerce(context));
            for (Map.Entry<String, Object> variable : variables.entrySet()) {
                before.put(variable.getKey(), globals.get(variable.getKey()));
                globals.set(variable.getKey(), CoerceJavaToLua.coerce(variable.getValue()));
            }
        }
        try {
            Varargs result = function.invoke(args);
            return result.narg() == 0 || result.arg1().isnil() ? null : CoerceLuaToJava.coerce(result.arg1(), Object.class);
        } finally {
            synchronized (pages) {
                for (Map.Entry<String, LuaValue> value : before.entrySet()) {
                    globals.set(value.getKey(), value.getValue());
                }
            }
        }
    }

    /**
     * luaj's luajava, which finds the classes a script names through the app's class loader (the
     * one that loaded the app, its context's) rather than the system's.
     */
    public static class AppLuajava extends LuajavaLib {
        @Override
        protected Class<?> classForName(String name) throws ClassNotFoundException {
            return Class.forName(name, true, AppLuajava.class.getClassLoader());
        }
    }

    private static Object report(LuaError e) {
        AppHelper.appendLog(e.getMessage());
        return null;
    }
}
