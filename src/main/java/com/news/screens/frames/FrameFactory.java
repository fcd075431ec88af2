package com.news.screens.frames;

import android.content.Context;

import com.news.screens.models.base.FrameParams;

/**
 * Makes the frames of one type: {@link #typeKey()} is the "type" of the frame params it takes,
 * which Gson reads as {@link #paramClass()}. Registered in {@link FrameRegistry}.
 */
public interface FrameFactory<P extends FrameParams> {
    String typeKey();

    Class<P> paramClass();

    Frame<?> make(Context context, P params);
}
