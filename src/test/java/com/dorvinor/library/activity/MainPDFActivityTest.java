package com.dorvinor.library.activity;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reader's reading-time ticker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainPDFActivityTest {

    @Test
    public void closedReaderStopsItsReadingTimer() {
        Intent intent = new Intent()
                .putExtra("file_key", "edition-1")
                .putExtra("newsfeed_id", "feed-1")
                .putExtra("date_info", "Mar 3 2026");
        MainPDFActivity activity = Robolectric.buildActivity(MainPDFActivity.class, intent)
                .create().start().resume().pause().stop().destroy().get();

        assertFalse(activity.timerHandler.hasCallbacks(activity.timerRunnable));
    }
}
