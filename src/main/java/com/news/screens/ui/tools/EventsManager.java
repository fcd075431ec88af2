/*
 * Forwards every event from the EventBus to a list of frame view holders. create subscribes to the
 * bus and keeps the Disposable. subscribe and unsubscribe edit the holder list. destroy empties
 * the list and disposes the subscription.
 */
package com.news.screens.ui.tools;

import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that manages the subscription lifecycle of a FrameViewHolder to the Event Bus.
 */
public class EventsManager {

    private final EventBus eventBus;
    private final List<FrameViewHolderRegistry.FrameViewHolder> frameViewHolders = new ArrayList<>();

    private Disposable subscription;

    public EventsManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void create() {
        subscription = eventBus.observable().subscribe(this::dispatchEvent);
    }

    public void dispatchEvent(Event event) throws Exception {
        // Holders are called in the order they subscribed, and an exception from one stops
        // delivery to the rest.
        for (FrameViewHolderRegistry.FrameViewHolder frameViewHolder : frameViewHolders) {
            frameViewHolder.onEvent(event);
        }
    }

    public void destroy() {
        frameViewHolders.clear();

        if (subscription != null) {
            subscription.dispose();
        }

        // Reset to null so destroy can run twice and create can subscribe again.
        subscription = null;
    }

    public void subscribe(FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        frameViewHolders.add(frameViewHolder);
    }

    public void unsubscribe(FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        frameViewHolders.remove(frameViewHolder);
    }
}
