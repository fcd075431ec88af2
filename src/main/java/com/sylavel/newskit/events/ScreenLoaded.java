/*
 * Event naming the screen that loaded, together with its container info; toString prints only the
 * screen name, followed by a newline.
 */
package com.sylavel.newskit.events;

import com.sylavel.newskit.analytics.models.ContainerInfo;

public class ScreenLoaded extends Event {
  public String screenName;
  public ContainerInfo containerInfo;

  public ScreenLoaded(String pScreenName, ContainerInfo pContainerInfo) {
    screenName = pScreenName;
    containerInfo = pContainerInfo;
  }

  @Override
  public String toString() {
    return "screenName = " + screenName + "\n";
  }
}
