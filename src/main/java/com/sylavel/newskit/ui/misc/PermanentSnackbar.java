package com.sylavel.newskit.ui.misc;

import android.content.Context;
import android.util.AttributeSet;

/**
 * NewsKit's name for the banner that stays on screen until it is dismissed: the layout is
 * ScreenKit's PermanentSnackbarLayout.
 */
public final class PermanentSnackbar {
    private PermanentSnackbar() {
    }

    public static class PermanentSnackbarLayout extends com.news.screens.ui.misc.PermanentSnackbarLayout {

        public PermanentSnackbarLayout(Context context) {
            super(context);
        }

        public PermanentSnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
