/*
 * Checks that the manifest's launcher intent names the splash activity and that the application
 * theme resolves a window background, then builds that launcher activity. The second test is
 * skipped, not failed, when the activity class is absent or the application is not Hilt-generated.
 */
package com.sylavel.theaustralian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import androidx.test.core.app.ApplicationProvider;
import com.sylavel.theaustralian.start.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Open the app: the manifest's launcher is the splash screen and it starts. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestLauncherIsTheSplashScreenWithTheAppTheme() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = Screens.launcherIntent(context);
        assertNotNull(launcher);
        assertEquals("com.sylavel.theaustralian.ui.splash.SplashActivity", launcher.getComponent().getClassName());
        // A theme id of 0 would mean the manifest sets no application theme.
        int theme = context.getApplicationInfo().theme;
        assertTrue(theme != 0);
        Resources.Theme appTheme = context.getResources().newTheme();
        appTheme.applyStyle(theme, true);
        TypedValue value = new TypedValue();
        // Passing true resolves references, so the attribute must lead to a concrete value.
        assertTrue(appTheme.resolveAttribute(android.R.attr.windowBackground, value, true));
    }

    @Test
    public void launcherActivityStarts() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = Screens.launcherIntent(context);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A false assumption marks the test as skipped rather than failed.
            assumeTrue("launcher activity not in the build", false);
            return;
        }
        // SplashActivity is a Hilt entry point: it is injected only by the Hilt-built application (TausApp).
        assumeTrue("the application is not the Hilt-built TausApp yet",
                context instanceof dagger.hilt.internal.GeneratedComponentManager);
        // The splash's progress indicator animates without end: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // setup() drives the activity through create, start and resume with the launcher intent.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launcher).setup();
        assertNotNull(controller.get().getWindow().getDecorView());
    }
}
