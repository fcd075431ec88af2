/*
 * Event carrying the container info of the item being shared.
 */
package com.sylavel.newskit.events;

import com.sylavel.newskit.analytics.models.ContainerInfo;

public class ShareEvent extends Event {
  public ContainerInfo containerInfo;

  public ShareEvent(ContainerInfo pContainerInfo) {
    containerInfo = pContainerInfo;
  }
}
