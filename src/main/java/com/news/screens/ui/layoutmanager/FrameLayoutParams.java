/*
 * Layout params that carry one sticky-top flag for a frame's view. bind reads the flag from a
 * FrameLayout style and clears any ignore override. hasStickyBehaviorTop reports true only while
 * the flag is set and not ignored.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.StickyBehavior;

import com.annimon.stream.Optional;

/**
 * {@link RecyclerView.LayoutParams} that supports layout configuration derived from
 * frame styles.
 */
public class FrameLayoutParams extends RecyclerView.LayoutParams {

    /**
     * Both start false, so params built by any constructor and never bound report no sticky
     * behavior.
     */
    private boolean stickyTop = false;
    private boolean stickyTopIgnored = false;

    public FrameLayoutParams(final Context c, final AttributeSet attrs) {
        super(c, attrs);
    }

    public FrameLayoutParams(final int width, final int height) {
        super(width, height);
    }

    public FrameLayoutParams(final ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(final RecyclerView.LayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(final ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * The default is full parent width and content height.
     */
    public FrameLayoutParams() {
        super(MATCH_PARENT, WRAP_CONTENT);
    }

    /**
     * A null layout, a missing sticky behavior, or a missing location all result in false.
     */
    public void bind(final FrameLayout layout) {

        // Only the "sticky top" behavior of the layout is read here.
        stickyTop = Optional.ofNullable(layout)
                .map(FrameLayout::getStickyBehavior)
                .map(StickyBehavior::getLocation)
                .map(StickyBehavior.Location.TOP::equals)
                .orElse(false);
        // Rebinding clears the ignore override, so one set for an earlier frame does not carry
        // over to a reused view.
        stickyTopIgnored = false;
    }

    public boolean hasStickyBehaviorTop() {
        return stickyTop && !stickyTopIgnored;
    }

    /**
     * Ignoring only masks the flag; stickyTop is kept, so passing false brings the sticky behavior
     * back.
     */
    public void ignoreStickyBehaviorTop(boolean ignored) {
        stickyTopIgnored = ignored;
    }

}
