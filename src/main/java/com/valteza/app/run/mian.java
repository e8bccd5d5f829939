package com.valteza.app.run;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import app.ui.EventDispatcher;
import app.ui.FileUtil;

import com.valteza.app.AppEnv;
import com.valteza.app.Aid_YuCodeX;

/** The launcher: shows the main page and runs its start event. */
public class mian extends Activity {
    /** True: the EventDispatcher side runs the pages; false: the Aid_YuCodeX side. */
    public static boolean sh = true;

    /** Runs the page's event with the variables of vars. */
    public static void run(String page, String event, Aid_YuCodeX vars) {
        vars.goUIEventset(page, event, vars);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileUtil.logDir = AppEnv.getAppPath(this) + "/log/";
        if (sh) {
            new EventDispatcher(this, this).showPage(this, "main");
        } else {
            new Aid_YuCodeX(this, this).showPage(this, "main");
        }
    }

    /** Runs the event of the picked context-menu item through the menu's owner. */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        String event = sh ? EventDispatcher.getMenuEvents().get(item.getItemId()) : Aid_YuCodeX.getMenuEvents().get(item.getItemId());
        if (event == null) {
            return super.onContextItemSelected(item);
        }
        if (sh) {
            EventDispatcher.getMenuOwner().runEvent(event);
        } else {
            Aid_YuCodeX.getMenuOwner().YuGoX(event);
        }
        return true;
    }
}
