package com.sylavel.newskit.frame;

import android.graphics.drawable.GradientDrawable;

/**
 * Sets the tag's border colour on a tag button's background.
 */
final class TagCloudBorderColorConsumer extends BorderColorConsumer {

    TagCloudBorderColorConsumer(GradientDrawable drawable) {
        super(drawable);
    }
}
