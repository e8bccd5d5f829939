/*
 * Acts as the InvocationHandler for a reflective proxy. The constructor records one target and a
 * function name, and invoke forwards each call's Method and arguments to that target, chosen by
 * mType. The caller always gets a default value, never the target's result.
 */
package app.ui;

import android.webkit.WebView;

import com.valteza.app.Aid_YuCodeX;
import com.valteza.app.Webview;
import com.valteza.app.run.main2;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.keplerproject.luajava.LuaObject;

/**
 * Generic dynamic proxy that routes interface calls to Lua, EventDispatcher, YuCodeX, or WebView.
 */
public class ProxyHandler implements InvocationHandler {
    private EventDispatcher mDispatcher = null;
    private Aid_YuCodeX mYuCodeX = null;
    private WebView mView = null;
    /**
     * mType is 1 for a Lua function, 2 for EventDispatcher, 3 for WebView, 4 for Aid_YuCodeX, and
     * stays 0 otherwise.
     */
    private int id, mType = 0;
    private LuaObject mFunction = null;
    private String funName = null;
    private static String decode(String d){
        int k1 = 0x8e730bbc;
        int k2 = 0xb45aa2df;
        int k3 = 0xeadab627;
        StringBuilder sb = new StringBuilder();
        char[] c = d.toCharArray();
        for(int i=0;i<c.length;i++){
            switch(i%4){
                case 0: sb.append((char)(c[i]^k1)); break;
                case 1: sb.append((char)(c[i]^k2)); break;
                case 2: sb.append((char)(c[i]^k3)); break;
                default: sb.append((char)(~c[i])); break;
            }
        }
        return sb.toString();
    }

    /**
     * @param listener event dispatcher, YuCodeX, WebView, or null
     * @param context  Lua callback object when listener is null, otherwise the name of the function to call
     */
    public ProxyHandler(Object listener, Object context) {
        // The shared counter is bumped before it is read, so id takes the incremented value.
        ReflectUtil.incrementId();
        id = ReflectUtil.getId();
        if (context == null) return;

        // A null listener with a context other than a LuaObject, or a listener of no handled type,
        // leaves mType at 0, so invoke dispatches nothing.
        if (listener == null) {
            if (context instanceof LuaObject) {
                mFunction = (LuaObject) context;
                mType = 1;
                return;
            }
        } else if (listener instanceof EventDispatcher) {
            mDispatcher = (EventDispatcher) listener;
            funName = context.toString();
            mType = 2;
            return;
        } else if (listener instanceof Aid_YuCodeX) {
            mYuCodeX = (Aid_YuCodeX) listener;
            funName = context.toString();
            mType = 4;
            return;
        } else if (listener instanceof Webview) {
            mView = (WebView) listener;
            funName = context.toString();
            mType = 3;
        }
    }

    /**
     * InvocationHandler implementation — dispatches method call to the registered target.
     * A method that returns a primitive gets that type's zero value.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String argsName = decode("").intern();
        String methodName = decode("").intern();
        if (mType == 2) {
            // Both variables are set before callFunction so the named function can read the method
            // and arguments.
            mDispatcher.setVariable(methodName, method);
            mDispatcher.setVariable(argsName, args);
            mDispatcher.callFunction(funName);
        } else if (mType == 4) {
            mYuCodeX.dim(methodName, method);
            mYuCodeX.dim(argsName, args);
            mYuCodeX.YuGo(funName);
        } else if (mType == 1) {
            mFunction.callNoErr(new Object[]{method, args});
        } else if (mType == 3) {
            // Method and args go to main2.set under keys that embed this handler's id, and the
            // results are concatenated into the string loaded in the WebView.
            mView.loadUrl(decode("") + funName + decode("") + main2.set(decode("")+id+decode(""), method)
                    + decode("") + main2.set(decode("")+id+decode(""), args) + decode(""));
        }
        Class<?> type = method.getReturnType();
        // Array.newInstance makes a one-element array holding the default value, so an int method
        // gets Integer 0 and a boolean gets false; void and reference types get null.
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
