/*
 * Event marking departure from a page, with its page type, content id and seconds spent; toString
 * prints every field, including the inherited timestamp, for logging.
 */
package com.sylavel.newskit.events;

public class PageDepart extends Event {
  public String pageType;
  public String contentId;
  public long timeSpentSeconds;

  public PageDepart(String pPageType, String pContentId, long pTimeSpentSeconds) {
    pageType = pPageType;
    contentId = pContentId;
    timeSpentSeconds = pTimeSpentSeconds;
  }

  @Override
  public String toString() {
    return "PageDepart{timestamp=" + timestamp + ", pageType='"
        + pageType + '\'' + ", contentId='" + contentId + '\'' + ", timeSpentSeconds="
        + timeSpentSeconds + '}';
  }
}
