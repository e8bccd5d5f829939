/*
 * Checks that building a SystemBarTint on an activity whose window has translucent status adds one
 * view to the decor. That view starts hidden. Setting a tint colour and making the status bar
 * visible then show up on the same view.
 */
package ui.systembar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemBarTintTest {

    @Test
    public void translucentStatusBarGetsATintViewWithTheColourAndVisibility() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag is set before the constructor runs, so only the translucent case is covered.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The count is taken before construction, so the new view is found at index children, the
        // last position.
        int children = decor.getChildCount();
        SystemBarTint tint = new SystemBarTint(activity);
        assertEquals(children + 1, decor.getChildCount());
        View bar = decor.getChildAt(children);
        assertEquals(View.GONE, bar.getVisibility());
        tint.setTintColor(0xff2040a0);
        tint.setStatusBarVisible(true);
        // The colour is an opaque ARGB value, and it is read back through the ColorDrawable
        // background.
        assertEquals(0xff2040a0, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
