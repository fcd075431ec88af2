/*
 * Tests MainPDFActivity, started with an intent carrying a file key, a newsfeed id and date info.
 * One test runs the full lifecycle to destroy and checks the reading timer is no longer queued on
 * its handler. One test moves startTime back 75 seconds and runs the timer once. One test starts a
 * crop, cancels it, and checks the flag saved in instance state.
 */
package com.dorvinor.library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The reader's reading-time ticker and its crop screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainPDFActivityTest {

    /**
     * The same three extras are used by every test in this class.
     */
    private static Intent readerIntent() {
        return new Intent()
                .putExtra("file_key", "edition-1")
                .putExtra("newsfeed_id", "feed-1")
                .putExtra("date_info", "Mar 3 2026");
    }

    @Test
    public void closedReaderStopsItsReadingTimer() {
        MainPDFActivity activity = Robolectric.buildActivity(MainPDFActivity.class, readerIntent())
                .create().start().resume().pause().stop().destroy().get();

        // hasCallbacks is true while the runnable is still posted, so false means destroy left
        // nothing queued to tick after the reader closed.
        assertFalse(activity.timerHandler.hasCallbacks(activity.timerRunnable));
    }

    @Test
    public void readingTimeCountsPastTheFirstMinute() {
        MainPDFActivity activity = Robolectric.buildActivity(MainPDFActivity.class, readerIntent()).create().get();
        // The field is written by reflection; moving it back 75 000 ms makes the runnable see 75
        // seconds elapsed.
        ReflectionHelpers.setField(activity, "startTime", System.currentTimeMillis() - 75_000L);

        activity.timerRunnable.run();

        // 75 000 ms over 1000 gives 75 whole seconds, past the first minute, so the duration is
        // stored in seconds.
        assertEquals(75L, (long) ReflectionHelpers.<Long>getField(activity, "readingDuration"));
    }

    @Test
    public void cancelledCropIsNotStartedAgain() {
        MainPDFActivity activity = Robolectric.buildActivity(MainPDFActivity.class, readerIntent()).setup().get();
        // Delivers result code 80001 for request code 1 before the crop is requested, putting the
        // activity in the state the crop request in this test follows.
        activity.onActivityResult(1, 80001, null);
        activity.startCropActivity();
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());

        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        Bundle state = new Bundle();
        activity.onSaveInstanceState(state);

        // getBoolean also returns false when the key is absent, so this passes whether the flag is
        // cleared or never written.
        assertFalse(state.getBoolean("need_start_crop_image"));
    }
}
