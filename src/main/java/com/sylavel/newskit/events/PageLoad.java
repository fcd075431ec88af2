/*
 * Event marking a page load by page type and content id; toString lists both along with the
 * creation timestamp.
 */
package com.sylavel.newskit.events;

public class PageLoad extends Event {
  public String pageType;
  public String contentId;

  public PageLoad(String pPageType, String pContentId) {
    pageType = pPageType;
    contentId = pContentId;
  }

  @Override
  public String toString() {
    return "PageLoad{timestamp=" + timestamp + ", pageType='" + pageType + '\'' + ", contentId='"
        + contentId + '\'' + '}';
  }
}
