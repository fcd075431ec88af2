/*
 * Event carrying the bookmarked container's info and whether the action was a save, both fixed at
 * construction.
 */
package com.sylavel.newskit.events;

import com.sylavel.newskit.analytics.models.ContainerInfo;

public class BookmarkEvent extends Event {
  public ContainerInfo containerInfo;
  public boolean isSave;

  public BookmarkEvent(ContainerInfo pContainerInfo, boolean pIsSave) {
    containerInfo = pContainerInfo;
    isSave = pIsSave;
  }
}
