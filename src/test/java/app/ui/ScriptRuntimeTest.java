/*
 * Tests the Lua-backed script runtime under Robolectric. EventDispatcher and Aid_YuCodeX run code
 * strings and named page events, AppHelper wraps those calls, and ProxyHandler sends Java
 * interface calls into Lua functions or code. All tests share the Lua global table seen: setup
 * resets it, scripts append to it, and seen(i) reads it back through a fresh dispatcher. The tests
 * therefore rely on Lua globals persisting across dispatcher instances. Setup points both contexts
 * at the page "events" and sets mode 1 so that log lines are kept; teardown restores mode and
 * mian.sh.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valteza.app.Aid_YuCodeX;
import com.valteza.app.Webview;
import com.valteza.app.run.mian;

import java.lang.reflect.Proxy;
import java.util.function.IntSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.keplerproject.luajava.LuaObject;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ScriptRuntimeTest {
    private Context app;
    private Activity activity;

    /**
     * Both contexts get the page because the dispatchers below are built with either the
     * application or the activity as their second argument.
     */
    @Before
    public void pageEventsServesTheApp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).create().get();
        EventDispatcher.setPage(app, "events");
        EventDispatcher.setPage(activity, "events");
        EventDispatcher.mode = 1;
        // Clearing the buffer means the contains checks later only see output from the current
        // test.
        EventDispatcher.logBuffer = "";
        // Starting with an empty table makes the first entry any script appends land at index 1.
        new EventDispatcher(app, app).execute("seen = {}");
    }

    @After
    public void restore() {
        // Restores the two statics that the tests change: appHelperScriptHelpers sets mode to 0
        // and mian.sh to false.
        EventDispatcher.mode = 0;
        mian.sh = true;
    }

    /**
     * Builds an expression such as "return seen[2]" and evaluates it in a new dispatcher over the
     * application context.
     */
    private Object seen(int i) {
        return new EventDispatcher(app, app).execute("return seen[" + i + "]");
    }

    @Test
    public void runsCodeAndEventsWithVariablesOnBothNames() {
        EventDispatcher dispatcher = new EventDispatcher(app, activity);
        dispatcher.setVariable("x_", 2);
        dispatcher.setVariable("y_", 3);
        // Evaluating 2 * 3 - 1 gives 5, which is also what the add event gives for the same two
        // variables.
        assertEquals(5, dispatcher.execute("return x_ * y_ - 1"));
        assertEquals(5, dispatcher.runEvent("add"));
        Aid_YuCodeX yu = new Aid_YuCodeX(app, activity);
        yu.dim("x_", 10);
        yu.dim("y_", 1);
        // With x_ = 10 and y_ = 1, add gives 11. That matches 10 + 1 and, with the earlier 2 + 3 =
        // 5, shows the event sums the two variables.
        assertEquals(11, yu.YuGoX("add"));
        assertEquals(10, yu.YuGo("return x_"));
        // getScope gives back the activity passed as the second constructor argument.
        assertEquals(activity, Aid_YuCodeX.getScope(yu));
        Aid_YuCodeX vars = new Aid_YuCodeX(app, activity);
        vars.dim("who", "you");
        // The event greet from page "other" reads who from the separate instance vars, giving
        // "hello you".
        assertEquals("hello you", yu.goUIEventset("other", "greet", vars));
    }

    @Test
    public void pageScriptsReachTheAppsClassesWithTheirContext() {
        // setup() carries the activity through its lifecycle so the content view holding
        // widget_frame exists before the page is shown.
        Activity shown = Robolectric.buildActivity(Activity.class).setup().get();
        new EventDispatcher(shown, shown).showPage(shown, "views");
        ViewGroup frame = shown.findViewById(android.R.id.widget_frame);
        assertEquals(1, frame.getChildCount());
        assertEquals("hello files\n", ((TextView) frame.getChildAt(0)).getText().toString());
    }

    @Test
    public void viewEventsGiveTheirResultAsABoolean() {
        EventDispatcher owner = new EventDispatcher(app, activity);
        EventDispatcher vars = new EventDispatcher(app, activity);
        // The variable named "" carries "long press", and after the call it appears as seen[1].
        vars.setVariable("", "long press");
        assertTrue(EventDispatcher.callEvent(owner, vars, "", ";"));
        assertEquals("long press", seen(1));
        // The same owner and variables with the string "no event here" give false rather than a
        // script value.
        assertFalse(EventDispatcher.callEvent(owner, vars, "", "no event here"));
        Aid_YuCodeX yu = new Aid_YuCodeX(app, activity);
        assertTrue(Aid_YuCodeX.runViewEvent(yu, null, new Aid_YuCodeX(app, activity), "", ";"));
        // Naming the event add, which returned a number in the first test, makes runViewEvent
        // report false.
        assertFalse(Aid_YuCodeX.runViewEvent(yu, "add", yu, "", ";"));
    }

    @Test
    public void scriptErrorsAreLoggedNotThrown() {
        EventDispatcher dispatcher = new EventDispatcher(app, activity);
        // A failing event, an unknown event and unparsable code all come back as null instead of
        // throwing. Their messages, "boom" and the name "missing", collect in logBuffer, which is
        // also passed as the assertion message.
        assertNull(dispatcher.runEvent("fail"));
        assertNull(dispatcher.runEvent("missing"));
        assertNull(dispatcher.execute("this is not lua"));
        assertTrue(EventDispatcher.logBuffer, EventDispatcher.logBuffer.contains("boom"));
        assertTrue(EventDispatcher.logBuffer.contains("missing"));
    }

    @Test
    public void appHelperScriptHelpers() {
        // With mian.sh true, events.x stores the bare parameter "params". After mian.sh is set
        // false, a similar call stores "x:yu", so the flag changes what events.x receives.
        AppHelper.invokeScriptWithParams(app, activity, new String[] {" "}, new Object[] {"params"}, "events.x", "");
        assertEquals("params", seen(1));
        mian.sh = false;
        AppHelper.invokeScriptWithParams(app, activity, new String[] {""}, new Object[] {"yu"}, "events.x", "");
        assertEquals("x:yu", seen(2));
        // With no parameters, the stored text starts with "x:function", so x is handed something
        // that prints as a Lua function.
        AppHelper.invokeScript(app, activity, "events.x", "");
        assertTrue(seen(3).toString().startsWith("x:function"));
        // Both calls reach JoinNow, which leaves its result in the Lua global last. The texts
        // "b7joi" and "b4f" differ in which trailing arguments show up.
        AppHelper.dispatchCall(new Aid_YuCodeX(app, activity), app, "JoinNow", "b", 7, "d", "e");
        assertEquals("b7joi", last());
        AppHelper.invokeWithArgs("this", app, "JoinNow", "b", 4, "d", "e", "f", "g");
        assertEquals("b4f", last());
        assertEquals("Events", AppHelper.getLowerName(app, "NAME"));
        // Two casings of the key both resolve to "Events".
        assertEquals("Events", AppHelper.getResolvedName(app, "Name"));
        assertTrue(AppHelper.loadByName(app, "OTHER.LUA").contains("function greet"));
        // After notifyEvent, the static listener value can be read as the Lua global listener.
        EventDispatcher.listener = "the listener";
        AppHelper.notifyEvent(app, "Listener");
        assertEquals("the listener", new EventDispatcher(app, app).execute("return listener"));
        // invokeStatic calls a helper by name with an argument array: parseIntOrDefault("12", 0)
        // gives 12, and an unknown name gives null.
        assertEquals(12, AppHelper.invokeStatic("parseIntOrDefault", new Object[] {"12", 0}));
        assertNull(AppHelper.invokeStatic("noSuchFunction", new Object[0]));
        AppHelper.appendLog("a line");
        assertTrue(EventDispatcher.logBuffer.contains("a line"));
        // With mode 0, appendLog no longer adds to logBuffer.
        EventDispatcher.mode = 0;
        AppHelper.appendLog("not kept");
        assertFalse(EventDispatcher.logBuffer.contains("not kept"));
    }

    private Object last() {
        return new EventDispatcher(app, app).execute("return last");
    }

    @Test
    public void proxyRoutesInterfaceCalls() throws Exception {
        LuaTable calls = new LuaTable();
        // Each call records its first argument at the next index of calls and returns no values.
        LuaValue function = new org.luaj.vm2.lib.VarArgFunction() {
            @Override
            public org.luaj.vm2.Varargs invoke(org.luaj.vm2.Varargs args) {
                calls.set(calls.length() + 1, args.arg(1));
                return NONE;
            }
        };
        // With a null target and a LuaObject, the proxied run() calls the Lua function once.
        Runnable lua = proxy(new ProxyHandler(null, new LuaObject(function)));
        lua.run();
        assertEquals(1, calls.length());
        // A method that returns a primitive, hashCode too, gets its zero value.
        IntSupplier number = (IntSupplier) EventDispatcher.proxy(IntSupplier.class.getName(), new ProxyHandler(null, new LuaObject(function)));
        assertEquals(0, number.getAsInt());
        assertEquals(0, number.hashCode());
        // With a dispatcher or an Aid_YuCodeX target, the handler's string runs as Lua code,
        // appending to seen in call order.
        proxy(new ProxyHandler(new EventDispatcher(app, activity), "seen[#seen + 1] = 'dispatcher'")).run();
        proxy(new ProxyHandler(new Aid_YuCodeX(app, activity), "seen[#seen + 1] = 'yu'")).run();
        assertEquals("dispatcher", seen(1));
        assertEquals("yu", seen(2));
        WebView web = new Webview(activity);
        // With a WebView target, "onRun" turns up in the last loaded URL, so the call goes to the
        // web page.
        proxy(new ProxyHandler(web, "onRun")).run();
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().contains("onRun"));
    }

    /**
     * The proxy implements only Runnable, so each run() call arrives at the handler's invoke
     * method.
     */
    private static Runnable proxy(ProxyHandler handler) {
        return (Runnable) Proxy.newProxyInstance(Runnable.class.getClassLoader(), new Class<?>[] {Runnable.class}, handler);
    }
}
