/*
 * Tests the back and forward buttons of BaseHomeWebActivity through ReportActivity. That subclass
 * builds its content in code with the ids the base classes look up, sets a URL, and only then
 * calls super.onCreate. The test clicks back and forward and expects each button to have an
 * animation attached afterwards.
 */
package com.dorvinor.newspaper.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvinor.newspaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The morning report's back and forward buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseHomeWebActivityTest {

    /** A home web page whose content holds the views the base classes look up. */
    public static class ReportActivity extends BaseHomeWebActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The content view and URL are set before super.onCreate, so both exist when the base
            // classes look them up.
            LinearLayout content = new LinearLayout(this);
            content.addView(view(new ImageView(this), R.id.btn_back_morning_report));
            content.addView(view(new ImageView(this), R.id.btn_forward_morning_report));
            content.addView(view(new TextView(this), R.id.btn_refresh_website));
            content.addView(view(new ProgressBar(this), R.id.progbar_linkbox_loading));
            content.addView(view(new WebView(this), R.id.wv_linkbox));
            setContentView(content);
            setUrl("https://report.example/");
            super.onCreate(savedInstanceState);
        }

        /**
         * Sets the id and returns the same view so it can go straight into addView.
         */
        private static View view(View v, int id) {
            v.setId(id);
            return v;
        }
    }

    @Test
    public void backAndForwardPlayTheClickAnimation() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        View back = activity.findViewById(R.id.btn_back_morning_report);
        View forward = activity.findViewById(R.id.btn_forward_morning_report);

        back.performClick();
        forward.performClick();

        // A non-null animation means the click handler started one on the button itself.
        assertNotNull(back.getAnimation());
        assertNotNull(forward.getAnimation());
    }
}
