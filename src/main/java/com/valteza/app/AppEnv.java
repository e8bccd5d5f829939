package com.valteza.app;

import android.content.Context;

/** The app's folder and the id of this run. */
public class AppEnv {
    public static final long runId = System.currentTimeMillis();

    public static String getAppPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }
}
