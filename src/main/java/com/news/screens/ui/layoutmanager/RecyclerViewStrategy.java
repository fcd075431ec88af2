package com.news.screens.ui.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.List;

/**
 * How a container lays out its frames: the layout manager it uses, its dividers, and what the
 * container asks of the layout manager (visible items, the container layout, the frames).
 */
public interface RecyclerViewStrategy<LM extends RecyclerView.LayoutManager> {
    RecyclerView.ItemDecoration getHorizontalDivider(ContainerLayout layout, FramesDivider divider,
                                                     List<Frame<?>> frames, int color);

    RecyclerView.ItemDecoration getVerticalDivider(ContainerLayout layout, FramesDivider divider,
                                                   List<Frame<?>> frames, int color);

    int getFirstVisibleItem(LM layoutManager, boolean completelyVisible);

    int getLastVisibleItem(LM layoutManager, boolean completelyVisible);

    LM getLayoutManager(Context context);

    boolean isLastItemVisible(LM layoutManager);

    void setContainerLayout(LM layoutManager, ContainerLayout containerLayout);

    void setDividerConfiguration(LM layoutManager, FramesDivider framesDivider);

    void setFrames(LM layoutManager, List<Frame<?>> frames);

    void setTextSizeChanged(LM layoutManager, float textSizeChanged);
}
