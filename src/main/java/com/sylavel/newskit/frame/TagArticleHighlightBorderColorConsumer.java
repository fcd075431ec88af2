package com.sylavel.newskit.frame;

import android.graphics.drawable.GradientDrawable;

/**
 * Sets the highlighted tag's border colour on a tag button's background.
 */
final class TagArticleHighlightBorderColorConsumer extends BorderColorConsumer {

    TagArticleHighlightBorderColorConsumer(GradientDrawable drawable) {
        super(drawable);
    }
}
