/*
 * Tile event whose constructor sets only the event name; category, action, label and container
 * info are public fields set afterwards, and toString leaves out label and container.
 */
package com.sylavel.newskit.events;

import com.sylavel.newskit.analytics.models.ContainerInfo;

public class TileEvent extends Event {
  public String event;
  public String category;
  public String action;
  public String label;
  public ContainerInfo containerInfo;

  public TileEvent(String pEvent) {
    event = pEvent;
  }

  @Override
  public String toString() {
    return
        "event = " + event + "\n"
            + "category = " + category + "\n"
            + "action = " + action + "\n";
  }
}
