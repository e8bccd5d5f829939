package com.valteza.app;

import android.content.Context;

import app.ui.EventDispatcher;
import app.ui.FileUtil;

/** Calls into the script of the page that the context shows. */
public class ScriptBridge {

    /** Calls the script's function with the arguments. */
    public static Object invoke(Context context, String name, Object[] args) {
        return new EventDispatcher(context, context).invoke(name, args);
    }

    /** The text of the asset of that name. */
    public static String loadString(Context context, String name) {
        return FileUtil.readAssetText(context, name);
    }

    /** The script function's result as text. */
    public static String callString(Context context, String name) {
        return String.valueOf(invoke(context, name, new Object[0]));
    }

    /** Sets the listener as the script's global of that name. */
    public static void setListener(Context context, String name, Object listener) {
        new EventDispatcher(context, context).setGlobal(name, listener);
    }
}
