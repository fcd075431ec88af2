/*
 * Tests the newspaper MainPDFActivity. One test builds the activity, moves startTime back 75
 * seconds, runs the reading-time runnable once and checks the seconds counted. The other test
 * registers a binder for MagazineDownloadService, sets up the activity, and puts a fixed-size page
 * into the page container. It then starts and cancels a crop and checks the flag saved in instance
 * state.
 */
package com.dorvinor.newspaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.service.MagazineDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The newspaper reader's reading-time runnable and its crop screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainPDFActivityTest {

    @Test
    public void readingTimeCountsPastTheFirstMinute() {
        // Only constructed, with no lifecycle, because the runnable reads and writes just the
        // activity's fields.
        MainPDFActivity activity = Robolectric.buildActivity(MainPDFActivity.class).get();
        activity.startTime = System.currentTimeMillis() - 75_000L;

        // Builds the activity's runnable with this activity as its outer instance and runs one
        // tick.
        new MainPDFActivity$1(activity).run();

        // 75 000 ms over 1000 gives 75 whole seconds.
        assertEquals(75L, activity.readingDuration);
    }

    @Test
    public void cancelledCropIsNotStartedAgain() {
        // Extras the activity reads when it starts; the same key names are used by the library
        // reader's test.
        Intent intent = new Intent()
                .putExtra("file_key", "edition-1")
                .putExtra("newsfeed_id", "feed-1")
                .putExtra("date_info", "Mar 3 2026");
        Application app = ApplicationProvider.getApplicationContext();
        // Binding to MagazineDownloadService returns the LocalBinder of a fresh service object, so
        // the activity's bind succeeds without the service being started.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MagazineDownloadService.class),
                new MagazineDownloadService().new LocalBinder());
        MainPDFActivity activity = Robolectric.buildActivity(MainPDFActivity.class, intent).setup().get();
        // no document opens here: a page of fixed size stands where the reader view goes
        ((ViewGroup) activity.findViewById(R.id.page_container)).addView(new View(activity), new ViewGroup.LayoutParams(200, 300));
        // Drains the main looper so layout and anything posted during setup run before the results
        // are delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // Result code 80001 for request code 1 comes first, before the crop is requested.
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
