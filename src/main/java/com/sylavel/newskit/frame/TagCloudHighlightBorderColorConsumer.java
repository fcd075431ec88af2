package com.sylavel.newskit.frame;

import android.graphics.drawable.GradientDrawable;

/**
 * Sets the highlighted tag's border colour on a tag button's background.
 */
final class TagCloudHighlightBorderColorConsumer extends BorderColorConsumer {

    TagCloudHighlightBorderColorConsumer(GradientDrawable drawable) {
        super(drawable);
    }
}
