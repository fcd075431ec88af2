package com.melviza.zhao.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import gen.library.res.Ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The reader library's screen: its back button closes it, after a rotation too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TheAustralianMainActivityTest {

    @Test
    public void backButtonClosesTheRecreatedScreen() {
        ActivityController<TheAustralianMainActivity> controller = Robolectric.buildActivity(TheAustralianMainActivity.class).setup();
        // As a rotation does: the screen is made again from its saved state.
        TheAustralianMainActivity activity = controller.recreate().get();
        activity.findViewById(Ids.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
