package com.news.screens.frames;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Makes the view holders of the view types it lists (each a frame's getViewType()); registered
 * in {@link FrameViewHolderRegistry}.
 */
public interface FrameViewHolderFactory<VH extends FrameViewHolderRegistry.FrameViewHolder<?>> {
    String[] getViewTypes();

    VH makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType);
}
