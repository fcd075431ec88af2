package com.news.screens.events;

/**
 * Sent when a page of the given type comes into view, with the ids of the content it shows
 * (the article screen sends its article ids, joined by commas).
 */
public class PageLoad extends Event {
    public final String pageType;
    public final String contentId;

    public PageLoad(String pageType, String contentId) {
        this.pageType = pageType;
        this.contentId = contentId;
    }
}
