/*
 * Draws coloured views behind the Android status and navigation bars when the activity's window is
 * translucent. The constructor works out which bars are translucent from theme attributes and
 * window flags, measures the bars through SystemBarConfig, then adds a hidden View for each
 * translucent bar to the window's decor view. The public setters recolour or show those views, and
 * do nothing for a bar that got no view. A system property read once in the static block can force
 * the navigation-bar decision either way.
 */
package ui.systembar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class SystemBarTint {

    private static String systemProperty;

    static {
        // On KitKat and later a system property is read by reflectively invoking a static getter
        // on a class looked up by name. Any failure, and any older release, leaves systemProperty
        // null, which needsNavBarSpace treats as no override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                @SuppressWarnings("rawtypes")
                Class c = Class.forName(decrypt("").intern());
                @SuppressWarnings("unchecked")
                Method m = c.getDeclaredMethod(decrypt("").intern(), String.class);
                m.setAccessible(true);
                systemProperty = (String) m.invoke(null, decrypt("").intern());
            } catch (Throwable e) {
                systemProperty = null;
            }
        }
    }
    
    /**
     * Rebuilds a string one character at a time: positions 0 to 2 of each group of four are XOR-ed
     * with fixed constants and every fourth is bitwise inverted.
     */
    private static String decrypt(String v) {
    	StringBuilder sBuilder = new StringBuilder();
    	char[] cArray = v.toCharArray();
    	for (int i=0; i<cArray.length; i++) {
    		switch (i%4) {
    		case 0: sBuilder.append((char)(cArray[i] ^ 0x2de59e6b));
    			break;
    		case 1: sBuilder.append((char)(cArray[i] ^ 0x6c00b797));
    			break;
    		case 2: sBuilder.append((char)(cArray[i] ^ 0x97a48ea8));
    			break;
    		default: sBuilder.append((char)(~cArray[i]));
    		}
    	}
    	return sBuilder.toString();
    }

    private final SystemBarConfig config;
    private boolean translucentStatus;
    private boolean translucentNav;
    private View statusBarView;
    private View navBarView;

    @TargetApi(19)
    public SystemBarTint(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

        // Theme attributes give the first answer; the window flags can only turn translucency on,
        // never off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int[] attrs = {android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            };
            TypedArray a = activity.obtainStyledAttributes(attrs);
            try {
                translucentStatus = a.getBoolean(0, false);
                translucentNav = a.getBoolean(1, false);
            } finally {
                a.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((winParams.flags & bits) != 0) {
                translucentStatus = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                translucentNav = true;
            }
        }
        config = new SystemBarConfig(activity, translucentStatus, translucentNav);

        // translucentNav must be cleared before addStatusBarView runs, because that method reads
        // it to decide whether to reserve room on the right.
        if (!config.hasNavBar()) {
            translucentNav = false;
        }

        if (translucentStatus) {
            addStatusBarView(activity, decorViewGroup);
        }

        if (translucentNav) {
            addNavBarView(activity, decorViewGroup);
        }
    }

    private void addNavBarView(Context context, ViewGroup decorViewGroup) {
        navBarView =  new View(context);
        FrameLayout.LayoutParams params;
        int gravity;
        // When isTablet is true the nav bar spans the bottom edge with navBarHeight; otherwise it
        // is a full-height strip on the right edge with navBarWidth, as on a phone in landscape.
        if(config.isTablet()) {
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, config.getNavBarHeight());
            gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(config.getNavBarWidth(),
                    FrameLayout.LayoutParams.MATCH_PARENT);
            gravity = Gravity.RIGHT;
        }
        params.gravity = gravity;
        navBarView.setLayoutParams(params);
        // 0x99000000 is ARGB black at alpha 0x99, about 60 percent opaque, and the view stays GONE
        // until it is set visible.
        navBarView.setBackgroundColor(0x99000000);
        navBarView.setVisibility(View.GONE);
        decorViewGroup.addView(navBarView);
    }

    private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        if(translucentNav && !config.isTablet()) { // avoid having the status bar go over our navigation too
            params.rightMargin = config.getNavBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(0x99000000);
        statusBarView.setVisibility(View.GONE);
        decorViewGroup.addView(statusBarView);
    }

    /**
     * Each setter is a no-op for a bar that is not translucent, which is also exactly when its
     * view was never created.
     */
    public void setNavBarColor(int color) {
        if (translucentNav) {
            navBarView.setBackgroundColor(color);
        }
    }

    public void setNavBarVisible(boolean visible) {
        if (translucentNav) {
            navBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setStatusBarColor(int color) {
        if (translucentStatus) {
            statusBarView.setBackgroundColor(color);
        }
    }

    public void setStatusBarVisible(boolean visible) {
        if (translucentStatus) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Applies one colour to both bars, each still subject to its own translucency check.
     */
    public void setTintColor(int color) {
        setStatusBarColor(color);
        setNavBarColor(color);
    }

    /**
     * Measures the system bars once at construction from resources and display metrics. All values
     * are immutable afterwards and are 0 when a resource is missing or the release is too old.
     */
    public static class SystemBarConfig {
        private final float smallestWidthDp;
        private final boolean portrait;
        private final int statusBarHeight;
        private final int navBarHeight;
        private final int navBarWidth;
        private final boolean navBarPresent;
        
        private static String decrypt(String v) {
        	StringBuilder sBuilder = new StringBuilder();
        	char[] cArray = v.toCharArray();
        	for (int i=0; i<cArray.length; i++) {
        		switch (i%4) {
        		case 0: sBuilder.append((char)(cArray[i] ^ 0x4af7656d));
        			break;
        		case 1: sBuilder.append((char)(cArray[i] ^ 0xf73641f7));
        			break;
        		case 2: sBuilder.append((char)(cArray[i] ^ 0x24db5020));
        			break;
        		default: sBuilder.append((char)(~cArray[i]));
        		}
        	}
        	return sBuilder.toString();
        }

        @TargetApi(14)
        private int getActionBarHeight(Context context) {
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data,context.getResources().getDisplayMetrics());
            }
            return result;
        }

        private SystemBarConfig(Activity activity, boolean translucentStatusBar, boolean traslucentNavBar) {
            Resources res = activity.getResources();
            portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            smallestWidthDp = getSmallestWidthDp(activity);
            // The status bar height comes from a dimension resource looked up by name at run time
            // rather than through a compile-time id.
            statusBarHeight = getDimensionSize(res, decrypt("").intern());
            getActionBarHeight(activity);
            navBarHeight = computeNavBarHeight(activity);
            navBarWidth = computeNavBarWidth(activity);
            // navBarPresent is derived from the height alone, so a missing or zero height resource
            // makes hasNavBar false and the constructor then drops nav-bar tinting.
            navBarPresent = navBarHeight > 0;
        }

        /**
         * Resolves a resource by name, type and package strings. getIdentifier returns 0 when
         * nothing matches, which leaves the result at 0 pixels.
         */
        private int getDimensionSize(Resources res, String key) {
            int result = 0;
            int resourceId = res.getIdentifier(key, decrypt("").intern(), decrypt("").intern());
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
            return result;
        }

        @TargetApi(14)
        private int computeNavBarHeight(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (needsNavBarSpace(context)) {
                    // The key is chosen by the orientation captured in the constructor, so
                    // portrait and landscape read different height resources.
                    result = getDimensionSize(res, portrait ? decrypt("").intern()
                                : decrypt("").intern());
                }
            }
            return result;
        }

        @TargetApi(14)
        private int computeNavBarWidth(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (needsNavBarSpace(context)) {
                    result = getDimensionSize(res, decrypt("").intern());
                }
            }
            return result;
        }

        @SuppressLint("NewApi")
        private float getSmallestWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        @TargetApi(14)
        private boolean needsNavBarSpace(Context context) {
            // Defaults to true. A boolean resource wins when it exists, and the system property
            // can then force the answer to false or true by matching one of two decoded values.
            // Without the resource, a device with no permanent menu key is assumed to have
            // on-screen navigation.
            boolean result = true;
            Resources res = context.getResources();
            int resourceId = res.getIdentifier(decrypt("").intern(), decrypt("").intern(), decrypt("").intern());
            if (resourceId != 0) {
                boolean hasNav = res.getBoolean(resourceId);
                // check override flag (see static block)
                if (decrypt("").intern().equals(SystemBarTint.systemProperty)) {
                    hasNav = false;
                } else if (decrypt("").intern().equals(SystemBarTint.systemProperty)) {
                    hasNav = true;
                }
                result = hasNav;
            } else { // no resource found
                result = !ViewConfiguration.get(context).hasPermanentMenuKey();
            }
            return result;
        }

        public int getNavBarHeight() {
            return navBarHeight;
        }

        public int getNavBarWidth() {
            return navBarWidth;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        public boolean hasNavBar() {
            return navBarPresent;
        }

        public boolean isTablet() {
            // True for a smallest width of 600 dp or more, or in any portrait orientation.
            // SystemBarTint uses it to put the nav bar at the bottom rather than on the right.
            return smallestWidthDp >= 600 || portrait;
        }
    }
}
