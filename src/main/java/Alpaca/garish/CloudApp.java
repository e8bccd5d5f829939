package Alpaca.garish;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valteza.app.x5.APPAplication;

// Each callback is a flattened state machine: the hash of the state string selects the next step
public class CloudApp extends APPAplication implements Application.ActivityLifecycleCallbacks {
    /**
     * These callbacks fire only after onCreate has registered this object. Each one runs on the
     * main thread for every activity in the process.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String state = "\u06d8\u06d8\u06e4\u06e4\u06ec\u06e1\u06d8\u06d6\u06ec\u06d7\u06eb\u06e7\u06e5\u06d7\u06e1\u06ec";
        while (true) {
            // The hash and the two XOR constants must together produce one of the case values
            // below. A state that matches none of them spins this loop with no exit.
            switch (state.hashCode() ^ 0x37e ^ 0x358466d1) {

                case 1236858328:
                    state = "\u06e7\u06d9\u06df\u06e1\u06d8\u06e8\u06da\u06e1\u06e4\u06e5\u06e0\u06da\u06e7\u06df\u06e0\u06e5\u06d9\u06dc\u06da\u06db\u06e1\u06e5\u06df\u06db\u06eb\u06e7\u06ec";
                    break;

                case 981697687:
                    state = "\u06e6\u06e0\u06e6\u06e5\u06d9\u06e5\u06df\u06eb\u06ec\u06d7\u06df\u06e8\u06d8\u06eb\u06d6\u06e7\u06dc\u06d8";
                    break;

                case 1663975750:
                    state = "\u06dc\u06e7\u06db\u06e0\u06ec\u06ec\u06eb\u06eb\u06d6\u06e0\u06d8\u06e8\u06e0\u06e1\u06e7\u06d8\u06dc\u06e2\u06eb\u06e1\u06da\u06d6\u06ec\u06dc\u06d6\u06dc\u06eb\u06e1\u06d8";
                    break;

                case 531930022:
                    return;

                case 1402057002:
                    // Runs once per trip through this case, so every created activity in the app
                    // is passed here, not just the launcher one.
                    ApiHelper.ShowOnline(activity);
                    // The next state must be a string that leads back toward the returning case.
                    // Otherwise activity creation would hang on the main thread.
                    state = "\u06ec\u06eb\u06e8\u06d8\u06eb\u06e0\u06e5\u06d8\u06e8\u06e8\u06e4\u06ec\u06d6\u06db\u06d7\u06d9\u06e8\u06d8\u06e5\u06d8\u06d8\u06d8";
                    break;

            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String state = "\u06ec\u06ec\u06eb\u06e0\u06d7\u06e5\u06d8\u06d9\u06ec\u06d8\u06d8\u06ec\u06ec\u06d8\u06d8\u06e6\u06e7\u06db";
        while (true) {
            switch (state.hashCode() ^ 0xc3 ^ 0xe3f9287) {

                case 48347912:
                    state = "\u06e8\u06d7\u06db\u06e4\u06d9\u06e8\u06d8\u06d9\u06ec\u06d7\u06e4\u06da\u06d6\u06d8\u06d6\u06dc\u06e6\u06d8\u06db\u06e0\u06ec\u06e6\u06e2\u06d7";
                    break;

                case -626323789:
                    return;

                case -1105672874:
                    state = "\u06e0\u06e8\u06d6\u06d8\u06eb\u06dc\u06e4\u06e4\u06dc\u06e1\u06d8\u06e8\u06d8\u06d6\u06d8\u06e5\u06d6\u06d7\u06e7\u06eb\u06e8\u06d8\u06e6\u06e4\u06da";
                    break;

            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String state = "\u06d8\u06ec\u06d7\u06d6\u06d9\u06e1\u06e4\u06e8\u06d8\u06df\u06e4\u06d8\u06e8\u06e0\u06e6\u06d8\u06e4\u06e4\u06e5\u06ec\u06ec\u06df";
        while (true) {
            switch (state.hashCode() ^ 0x1bc ^ 0x57c9ad6c) {

                case 315116411:
                    state = "\u06eb\u06e1\u06d8\u06ec\u06da\u06dc\u06d6\u06d9\u06dc\u06d8\u06e8\u06e0\u06e2\u06dc\u06eb\u06d7\u06db\u06db\u06e6\u06ec\u06e5\u06d8";
                    break;

                case -355305714:
                    state = "\u06eb\u06db\u06ec\u06e1\u06eb\u06e4\u06dc\u06d7\u06ec\u06ec\u06da\u06db\u06e0\u06da\u06e5\u06e4\u06e2\u06da";
                    break;

                case -1910942798:
                    return;

            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String state = "\u06d6\u06e4\u06df\u06d6\u06d9\u06dc\u06d8\u06d7\u06e8\u06e7\u06d9\u06d7\u06e6\u06e8\u06d6\u06eb\u06dc\u06e5\u06eb\u06eb\u06e6\u06d9\u06db\u06d8\u06e7\u06d8\u06e6\u06d7\u06df";
        while (true) {
            switch (state.hashCode() ^ 0x360 ^ 0x5b21be35) {

                case -1049866564:
                    state = "\u06e2\u06e4\u06dc\u06d8\u06e6\u06d6\u06d9\u06e6\u06e4\u06e4\u06d9\u06d7\u06db\u06df\u06dc\u06d7\u06e1\u06e0\u06d7\u06e7\u06e8\u06d8\u06d9\u06e1\u06e2\u06e5\u06d8\u06e1";
                    break;

                case 200133013:
                    return;

                case 93941726:
                    state = "\u06ec\u06ec\u06d9\u06e4\u06ec\u06db\u06e6\u06e4\u06da\u06df\u06df\u06d8\u06e4\u06d9\u06e1\u06d8\u06db\u06e6\u06e1\u06d8\u06e1\u06d8\u06e6\u06ec\u06d8\u06e2\u06e7\u06d7\u06db";
                    break;

            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String state = "\u06e8\u06e1\u06d9\u06e4\u06e2\u06e7\u06e1\u06e5\u06d8\u06e6\u06ec\u06e1\u06d8\u06e6\u06d7\u06d6\u06d8\u06e8\u06e6\u06e8\u06dc\u06df\u06e5\u06e1\u06e1\u06e5";
        while (true) {
            switch (state.hashCode() ^ 0x3e1 ^ 0xe70534d7) {

                case -695029188:
                    state = "\u06dc\u06e1\u06e7\u06ec\u06da\u06df\u06d9\u06d9\u06e1\u06eb\u06d8\u06d8\u06dc\u06e8\u06df\u06d8\u06e6\u06dc\u06d8\u06e8\u06db\u06e4";
                    break;

                case 2077217202:
                    state = "\u06eb\u06e8\u06e1\u06dc\u06e1\u06e7\u06d8\u06eb\u06e5\u06d7\u06e7\u06d8\u06d8\u06df\u06ec\u06db";
                    break;

                case 693114596:
                    state = "\u06d8\u06da\u06eb\u06d6\u06ec\u06e2\u06e6\u06d7\u06e4\u06dc\u06d6\u06da\u06da\u06da\u06df\u06e5\u06e1\u06e7\u06da\u06d8\u06da\u06da\u06e2\u06e0\u06d6\u06e2";
                    break;

                case 1503448379:
                    return;

            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String state = "\u06eb\u06ec\u06e1\u06e0\u06e6\u06e2\u06e8\u06df\u06e6\u06d8\u06e1\u06eb\u06e8\u06d8\u06e6\u06e0\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0xc8 ^ 0xa479b8cd) {

                case -1526722787:
                    return;

                case -1445032077:
                    state = "\u06e0\u06da\u06eb\u06e7\u06df\u06e6\u06d6\u06dc\u06e1\u06dc\u06df\u06e5\u06d8\u06e6\u06dc\u06df\u06db\u06eb\u06e5\u06d8";
                    break;

                case -1842079184:
                    state = "\u06eb\u06e1\u06e1\u06e6\u06ec\u06db\u06e1\u06da\u06dc\u06d8\u06d8\u06dc\u06ec\u06e7\u06d7\u06d8\u06e5\u06e7\u06eb\u06e6\u06e8\u06da\u06e7\u06db\u06d8";
                    break;

            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String state = "\u06e6\u06dc\u06e0\u06da\u06ec\u06e8\u06d8\u06e4\u06da\u06d8\u06d8\u06e8\u06d7\u06d6\u06d8\u06e0\u06d7\u06d9\u06dc\u06e7\u06e7\u06e5\u06da\u06e5\u06d8\u06e5\u06d8\u06da";
        while (true) {
            switch (state.hashCode() ^ 0x192 ^ 0x7a6c1abb) {

                case -1445576640:
                    return;

                case -739773381:
                    state = "\u06eb\u06e8\u06e6\u06e8\u06e2\u06e0\u06e2\u06e7\u06d8\u06d9\u06e2\u06d6\u06d8\u06dc\u06e8\u06e6\u06ec\u06e7\u06df";
                    break;

                case 1226795874:
                    state = "\u06da\u06df\u06eb\u06e1\u06d7\u06db\u06e4\u06e2\u06da\u06da\u06e5\u06db\u06d8\u06e8\u06ec";
                    break;

            }
        }
    }

    @Override
    public void onCreate() {
        String state = "\u06dc\u06d7\u06df\u06d7\u06e7\u06e8\u06d8\u06d6\u06db\u06e5\u06d8\u06e0\u06e6\u06e4\u06df\u06df\u06ec\u06e6\u06e4\u06eb\u06d8\u06e1\u06e1\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x2ad ^ 0x87411453) {

                case 1148556854:
                    // Registering itself makes this object receive lifecycle events for every
                    // activity. Without this step none of the overrides above would ever run.
                    registerActivityLifecycleCallbacks(this);
                    state = "\u06e5\u06e5\u06da\u06d9\u06e4\u06e7\u06e4\u06da\u06e6\u06d8\u06eb\u06db\u06d8\u06d8\u06eb\u06d8\u06da\u06da\u06eb";
                    break;

                case -672197539:
                    state = "\u06e7\u06e4\u06e6\u06d8\u06e0\u06eb\u06df\u06e6\u06e7\u06d8\u06d8\u06da\u06e0\u06da\u06e4\u06da\u06e7";
                    break;

                case 1377460762:
                    return;

                case -313200995:
                    // Lets APPAplication run its own start-up work within this same call.
                    super.onCreate();
                    state = "\u06e4\u06d8\u06d9\u06d8\u06da\u06dc\u06d8\u06dc\u06d7\u06d6\u06e4\u06e7\u06e1\u06d8\u06dc\u06e0\u06d8\u06dc\u06ec\u06da\u06db\u06e4\u06d9";
                    break;

            }
        }
    }
}
