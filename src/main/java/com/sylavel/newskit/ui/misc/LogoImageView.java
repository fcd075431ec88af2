package com.sylavel.newskit.ui.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The logo in the article screen's bar: an image view that the screen finds by id and loads the bar
 * style's logo into; when that logo does not load, the activity's {@code barLogoImageLoadError} is
 * handed this view.
 */
public class LogoImageView extends AppCompatImageView {

    public LogoImageView(Context context) {
        super(context);
    }

    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
