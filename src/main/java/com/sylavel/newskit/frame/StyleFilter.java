/*
 * A Function with no state for stream mapping, used through its shared INSTANCE, that turns a
 * Style into its frame styles as getFrameStyles returns them.
 */
package com.sylavel.newskit.frame;

import com.annimon.stream.function.Function;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.Style;

import java.util.List;

/**
 * The frame styles of a screen's styles.
 */
final class StyleFilter implements Function<Style, List<FrameStyle>> {

    static final StyleFilter INSTANCE = new StyleFilter();

    @Override
    public List<FrameStyle> apply(Style style) {
        return style.getFrameStyles();
    }
}
