package com.sylavel.newskit.frame;

import android.graphics.drawable.GradientDrawable;

import com.annimon.stream.function.Consumer;

/**
 * Fills a tag button's background drawable with the colour it is given.
 */
final class FillColorConsumer implements Consumer<Integer> {

    private final GradientDrawable drawable;

    FillColorConsumer(GradientDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void accept(Integer color) {
        drawable.setColor(color);
    }
}
