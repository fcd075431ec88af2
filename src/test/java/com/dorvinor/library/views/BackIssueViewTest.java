/*
 * Builds a BackIssueView in code on a plain activity and gives it an available issue with a key,
 * date and cover URL. After the main looper drains, the issue-date text must equal DateFormatter's
 * output for the same raw date string.
 */
package com.dorvinor.library.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.dorvinor.library.model.NewsFeedObj;
import com.melviza.zhao.util.DateFormatter;

import app.ui.res.DataFetchMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** An issue card shows the issue's date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackIssueViewTest {

    @Test
    public void cardShowsTheIssueDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Constructed directly with no attribute set, not inflated from a layout.
        BackIssueView card = new BackIssueView(activity, null);
        NewsFeedObj issue = new NewsFeedObj();
        issue.setKey("issue-1");
        issue.setDate("2024-03-05");
        issue.setCoverUrl("https://covers.example/issue-1.jpg");
        issue.setState(NewsFeedObj.NewsFeedState.available);

        card.update(issue, null);
        // Runs anything update posted to the main looper, so the text is read after it is set.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        TextView date = card.findViewById(DataFetchMapper.issue_date);
        // The expected text comes from the same formatter, so the test does not depend on the date
        // pattern.
        assertEquals(DateFormatter.format("2024-03-05"), date.getText().toString());
    }
}
