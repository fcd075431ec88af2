package com.news.screens.events;

import com.news.screens.analytics.models.ContainerInfo;

/**
 * Sent on the {@link EventBus} when the reader shares a container (an article, a gallery).
 */
public class ShareEvent extends Event {
    public final ContainerInfo containerInfo;

    public ShareEvent(ContainerInfo containerInfo) {
        this.containerInfo = containerInfo;
    }
}
