package com.valteza.app.x5;

import android.app.Application;

public class APPAplication extends Application {
    /** The running application, for the parts that have no context of their own. */
    public static APPAplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
