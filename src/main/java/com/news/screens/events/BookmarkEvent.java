package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

/**
 * Sent on the {@link EventBus} when the reader saves a container, or removes it (isSave false).
 */
public class BookmarkEvent extends Event {
    public final ContainerInfo containerInfo;

    public final boolean isSave;

    public BookmarkEvent(ContainerInfo containerInfo, boolean isSave) {
        this.containerInfo = containerInfo;
        this.isSave = isSave;
    }
}
