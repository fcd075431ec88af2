package com.news.screens.ui.common;

import android.graphics.Rect;

/**
 * A frame whose content can wrap around another frame beside it: the layout manager gives it the
 * rect to keep clear, and asks whether it must be bound again since.
 */
public interface Wrappable {
    boolean needsBinding();

    void setExclusion(Rect exclusion);
}
