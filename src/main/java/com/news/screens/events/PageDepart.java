package com.news.screens.events;

/**
 * Sent when a page of the given type leaves the view, with the ids of the content it showed and
 * the time it was shown, in milliseconds.
 */
public class PageDepart extends Event {
    public final String pageType;
    public final String contentId;
    public final long timeSpent;

    public PageDepart(String pageType, String contentId, long timeSpent) {
        this.pageType = pageType;
        this.contentId = contentId;
        this.timeSpent = timeSpent;
    }
}
