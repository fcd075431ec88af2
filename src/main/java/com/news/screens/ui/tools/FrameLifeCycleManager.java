/*
 * Keeps an ordered list of frame view holders and tells each one when the screen appears,
 * disappears or has its view destroyed. register and unregister edit the list, and clear empties
 * it without notifying anyone.
 */
package com.news.screens.ui.tools;

import com.news.screens.frames.FrameViewHolderRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that manages the lifecycle of FrameViewHolders.
 * Register or unregister FrameViewHolders and notify them of screen lifecycle events.
 */
public class FrameLifeCycleManager {

    private final List<FrameViewHolderRegistry.FrameViewHolder> frameViewHolders = new ArrayList<>();

    public void clear() {
        frameViewHolders.clear();
    }

    public void register(FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        // Duplicates are kept, so a holder registered twice gets every callback twice, and
        // unregister removes only one occurrence.
        frameViewHolders.add(frameViewHolder);
    }

    public void unregister(FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        frameViewHolders.remove(frameViewHolder);
    }

    public void willAppear() {
        // Holders are notified in registration order.
        com.annimon.stream.Stream.of(frameViewHolders).forEach(drmFrameViewHolder -> drmFrameViewHolder.onAppear());
    }

    public void willDisappear() {
        com.annimon.stream.Stream.of(frameViewHolders).forEach(drmFrameViewHolder -> drmFrameViewHolder.onDisappear());
    }

    public void willDestroy() {
        com.annimon.stream.Stream.of(frameViewHolders).forEach(drmFrameViewHolder -> drmFrameViewHolder.onDestroyView());
    }
}
