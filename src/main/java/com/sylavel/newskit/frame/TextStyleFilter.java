/*
 * A Function with no state, used through its shared INSTANCE, that maps a Style to its text
 * styles, returning whatever getTextStyles gives.
 */
package com.sylavel.newskit.frame;

import com.annimon.stream.function.Function;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Style;

import java.util.List;

/**
 * The text styles of a screen's styles.
 */
final class TextStyleFilter implements Function<Style, List<FrameTextStyle>> {

    static final TextStyleFilter INSTANCE = new TextStyleFilter();

    @Override
    public List<FrameTextStyle> apply(Style style) {
        return style.getTextStyles();
    }
}
