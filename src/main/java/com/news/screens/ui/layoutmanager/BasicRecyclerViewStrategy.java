/*
 * Implements RecyclerViewStrategy for FramesLayoutManager. Each method either forwards to the
 * layout manager or builds the matching divider decorator, adding no logic of its own.
 * getLayoutManager creates the manager that the other methods then receive as their first
 * argument. The two divider methods build decorators from the same layout, divider style, frames
 * and color.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.List;

/**
 * The class keeps no state, so one instance can serve any number of layout managers.
 */
public class BasicRecyclerViewStrategy implements RecyclerViewStrategy<FramesLayoutManager> {

    public BasicRecyclerViewStrategy() {
    }

    @Override
    public RecyclerView.ItemDecoration getHorizontalDivider(final ContainerLayout layout,
                                                            final FramesDivider divider,
                                                            final List<Frame<?>> frames,
                                                            int color) {
        // The horizontal decorator does not keep the frames list; only the vertical one reads it,
        // to find per-frame margins.
        return new HorizontalDividersDecorator(layout, divider, frames, color);
    }

    @Override
    public RecyclerView.ItemDecoration getVerticalDivider(final ContainerLayout layout,
                                                          final FramesDivider divider,
                                                          final List<Frame<?>> frames,
                                                          int color) {
        return new VerticalDividersDecorator(layout, divider, frames, color);
    }

    @Override
    public int getFirstVisibleItem(FramesLayoutManager layoutManager,
                                          boolean completelyVisible) {
        // The completelyVisible flag is passed through unchanged; the layout manager decides what
        // counts as visible.
        return layoutManager.findFirstVisiblePosition(completelyVisible);
    }

    @Override
    public int getLastVisibleItem(FramesLayoutManager layoutManager,
                                  boolean completelyVisible) {
        return layoutManager.findLastVisiblePosition(completelyVisible);
    }

    @Override
    public FramesLayoutManager getLayoutManager(final Context context) {
        return new FramesLayoutManager(context);
    }

    @Override
    public boolean isLastItemVisible(FramesLayoutManager layoutManager) {
        // Whether the last item is visible is answered by whether the manager's last row is
        // visible.
        return layoutManager.isLastRowVisible();
    }

    @Override
    public void setContainerLayout(FramesLayoutManager layoutManager,
                                   ContainerLayout containerLayout) {
        layoutManager.setContainerLayout(containerLayout);
    }

    @Override
    public void setDividerConfiguration(FramesLayoutManager layoutManager, FramesDivider framesDivider) {
        layoutManager.setFramesDivider(framesDivider);
    }

    @Override
    public void setFrames(FramesLayoutManager layoutManager, List<Frame<?>> frames) {
        layoutManager.setFrames(frames);
    }

    @Override
    public void setTextSizeChanged(FramesLayoutManager layoutManager, float textSizeChanged) {
        layoutManager.setTextSizeChanged(textSizeChanged);
    }
}
