/*
 * Checks under Robolectric that the running application is a CloudApp, and that a plain activity
 * taken through setup() under that application is left neither finishing nor destroyed.
 */
package Alpaca.garish;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CloudAppTest {
    @Test
    public void activityResumesUnderTheAppsLifecycleCallbacks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CloudApp);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(!activity.isFinishing() && !activity.isDestroyed());
    }
}
