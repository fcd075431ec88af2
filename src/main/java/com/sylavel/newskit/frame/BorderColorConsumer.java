package com.sylavel.newskit.frame;

import android.graphics.drawable.GradientDrawable;

import com.annimon.stream.function.Consumer;

/**
 * Draws a tag button's border in the colour it is given, over the background drawable's edge.
 * The tag frames' named border consumers are this one.
 */
class BorderColorConsumer implements Consumer<Integer> {

    static final int BORDER_WIDTH_PX = 2;

    private final GradientDrawable drawable;

    BorderColorConsumer(GradientDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void accept(Integer color) {
        drawable.setStroke(BORDER_WIDTH_PX, color);
    }
}
