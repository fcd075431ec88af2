/*
 * Robolectric tests for feed row views, drawn with native graphics. A locked edition updated from
 * a background thread must show the lock and hide the mask and page info once the main looper
 * drains. Taps on AccessFeedView and on HotelFeedCoverView's action button must animate the
 * thumbnail. For cover rows updated before they are laid out, the date line and mask width must be
 * right after a full draw. Each test builds its edition from edition() and drains the looper with
 * idle().
 */
package com.dorvinor.newspaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.NewsFeedActivity;
import com.dorvinor.newspaper.activity.NewsLimitedFeedActivity;
import com.dorvinor.newspaper.model.NewsFeedObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Feed rows: a locked edition notified from a download thread, taps, sizing after layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedRowViewsTest {

    /**
     * An available edition with a display date and 24 pages, the fields the date line is built
     * from.
     */
    private static NewsFeedObj edition() {
        NewsFeedObj obj = new NewsFeedObj();
        obj.setId("edition-1");
        obj.setDisplayDate("Mar 3");
        obj.setPagesCount(24);
        obj.newsFeedState = NewsFeedObj.NewsFeedState.available;
        return obj;
    }

    /**
     * Runs everything posted to the main looper, such as view updates queued from other threads.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedEditionNotifiedFromAnotherThreadStaysLocked() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AccessFeedView row = new AccessFeedView(activity);
        final NewsFeedObj obj = edition();
        obj.setLocked(true);

        // update is called off the main thread, the way a download callback would call it.
        Thread download = new Thread(new Runnable() {
            @Override
            public void run() {
                row.update(obj, null);
            }
        });
        download.start();
        // join makes sure update has returned before the looper is drained, so whatever it posted
        // is in the queue.
        download.join();
        idle();

        assertEquals(View.VISIBLE, row.findViewById(R.id.img_newsfeed_lock).getVisibility());
        // The mask and page info are expected INVISIBLE, which keeps their space, not GONE.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.img_newsfeed_mask).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_info_page).getVisibility());
    }

    @Test
    public void tapOnAccessRowPlaysTheClickAnimation() {
        // The host is only created with get(), with no lifecycle, since only the row's click
        // handling is exercised.
        NewsFeedActivity host = Robolectric.buildActivity(NewsFeedActivity.class).get();
        AccessFeedView row = new AccessFeedView(host);

        row.performClick();

        assertNotNull(row.getThumbnailView().getAnimation());
    }

    @Test
    public void tapOnCoverButtonPlaysTheClickAnimation() {
        NewsLimitedFeedActivity host = Robolectric.buildActivity(NewsLimitedFeedActivity.class).get();
        HotelFeedCoverView row = new HotelFeedCoverView(host);

        // The click goes to the action button, not the row, and the animation is still expected on
        // the thumbnail.
        row.findViewById(R.id.btn_download_or_pause_or_resume_or_read).performClick();

        assertNotNull(row.getThumbnailView().getAnimation());
    }

    @Test
    public void coverRefreshedBeforeLayoutIsSizedWhenDrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelFeedCoverView row = new HotelFeedCoverView(activity);
        // The row layout stacks the mask above the cover; a wrap_content View would take all
        // the height and leave the cover unmeasured, so the mask gets a height of its own.
        row.findViewById(R.id.img_newsfeed_mask).getLayoutParams().height = 10;
        // Updated before being attached, so the row has no size yet and any sizing must happen
        // once layout and drawing run.
        row.update(edition(), null);
        activity.setContentView(row);
        idle();

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the whole decor into a bitmap the size of the window forces layout and a draw
        // pass over the row.
        decor.draw(new Canvas(bitmap));

        TextView date = row.findViewById(R.id.tv_newsfeed_date_info);
        // Display date, " - ", page count and " PAGES": "Mar 3" and 24 give "Mar 3 - 24 PAGES".
        assertEquals("Mar 3 - 24 PAGES", date.getText().toString());
        // The mask width is the thumbnail's measured height times MASK_WIDTH_RATIO, truncated to
        // an int; a height of 300 with a ratio of 0.5 would give 150.
        assertEquals((int) (row.getThumbnailView().getMeasuredHeight() * HotelFeedCoverView.MASK_WIDTH_RATIO),
                row.findViewById(R.id.img_newsfeed_mask).getLayoutParams().width);
    }

    @Test
    public void newsCoverRefreshedBeforeLayoutIsSizedWhenDrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsFeedCoverView row = new NewsFeedCoverView(activity);
        row.findViewById(R.id.img_newsfeed_mask).getLayoutParams().height = 10;
        row.update(edition(), null);
        activity.setContentView(row);
        idle();

        View decor = activity.getWindow().getDecorView();
        // Same forced draw, but the bitmap is not kept; only the date line is checked for this
        // row.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));

        TextView date = row.findViewById(R.id.tv_newsfeed_date_info);
        assertEquals("Mar 3 - 24 PAGES", date.getText().toString());
    }
}
