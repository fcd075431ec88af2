/*
 * Event for a tap on a tile, holding tile type and content id; toString adds the creation
 * timestamp.
 */
package com.sylavel.newskit.events;

public class TileTap extends Event {
  public String tileType;
  public String contentId;

  public TileTap(String pTileType, String pContentId) {
    tileType = pTileType;
    contentId = pContentId;
  }

  @Override
  public String toString() {
    return "TileTap{timestamp=" + timestamp + ", tileType='"
        + tileType + '\'' + ", contentId='" + contentId + '\'' + '}';
  }
}
