/*
 * Launches the activity mian under Robolectric four times in one process, twice with mian.sh set
 * to false and then twice with it set to true, and checks after each launch that the window shows
 * exactly the text "MyTV is up". Before each new launch the previous activity is paused, stopped
 * and destroyed, so only one instance is live at a time. After the last launch the test prints the
 * text and draws the decor view into a PNG file. The text comes from a depth-first walk of the
 * view tree.
 */
package com.valteza.app.run;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app class, then the launcher (twice on each side); prints the screen's text and
 * saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void showsTheMainPageAfterItsStartEventOnEachLaunch() throws IOException {
        // Launched twice in one process on each side: each page's start event acts on its own activity.
        ActivityController<mian> controller = null;
        for (boolean sh : new boolean[] {false, true}) {
            mian.sh = sh;
            for (int launch = 0; launch < 2; launch++) {
                // The first launch has no earlier controller; every later launch tears down the
                // previous activity first.
                if (controller != null) {
                    controller.pause().stop().destroy();
                }
                controller = Robolectric.buildActivity(mian.class).setup();
                // Each TextView adds one line, so any extra TextView, even an empty one, adds a
                // line and fails this check.
                assertEquals("MyTV is up\n", screen(controller.get()));
            }
        }
        // The controller now holds the fourth launch, the second one with mian.sh set to true.
        mian activity = controller.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + screen(activity));
        // createBitmap needs positive sizes, so this relies on setup() having laid out the decor
        // view.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The relative path depends on the working directory, and the target folder must already
        // exist or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String screen(mian activity) {
        StringBuilder screen = new StringBuilder();
        texts(activity.getWindow().getDecorView(), screen);
        return screen.toString();
    }

    private static void texts(View view, StringBuilder screen) {
        // TextView is checked first and picks up subclasses such as Button; hidden views are not
        // skipped.
        if (view instanceof TextView) {
            screen.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, so the lines come out in pre-order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
