package com.sylavel.newskit.ui.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The PDF pager that the older router opens for a downloaded PDF, with the viewer options set
 * through its {@link IntentBuilder}. No PDF renderer is here: the screen draws no pages.
 */
public class PdfActivity extends AppCompatActivity {

    public static final String EXTRA_VERTICAL_SCROLL = "vertical_scroll";
    public static final String EXTRA_ZOOM_ENABLED = "zoom_enabled";
    public static final String EXTRA_OFFSCREEN_PAGE_LIMIT = "offscreen_page_limit";
    public static final String EXTRA_SCALE = "scale";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context, Uri contentUri) {
            intent = new Intent(context, PdfActivity.class).setData(contentUri);
        }

        public IntentBuilder isVerticalScroll(boolean verticalScroll) {
            intent.putExtra(EXTRA_VERTICAL_SCROLL, verticalScroll);
            return this;
        }

        public IntentBuilder isZoomEnabled(boolean zoomEnabled) {
            intent.putExtra(EXTRA_ZOOM_ENABLED, zoomEnabled);
            return this;
        }

        public IntentBuilder setOffscreenPageLimit(int limit) {
            intent.putExtra(EXTRA_OFFSCREEN_PAGE_LIMIT, limit);
            return this;
        }

        public IntentBuilder setScale(float scale) {
            intent.putExtra(EXTRA_SCALE, scale);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
