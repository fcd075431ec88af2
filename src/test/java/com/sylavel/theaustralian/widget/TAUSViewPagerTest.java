/*
 * Lays out a pager 800 wide with wrap-content height, then gives it two image sizes of that width
 * and checks that its height follows each one: 400 first, then 600 once a layout has already
 * happened.
 */
package com.sylavel.theaustralian.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A gallery pager laid out already takes the height of the image size it is given next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TAUSViewPagerTest {

    @Test
    public void laidOutPagerTakesTheHeightOfANewImageSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TAUSViewPager pager = new TAUSViewPager(activity, null);
        root.addView(pager, new FrameLayout.LayoutParams(800, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        pager.setPreFixSize(800, 400);
        // Runs the queued layout pass so that the height is read after layout.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, pager.getHeight());

        // The second size reaches a pager that is already measured, so it has to request a new
        // layout.
        pager.setPreFixSize(800, 600);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(600, pager.getHeight());
    }
}
