package com.news.screens.events;

/**
 * Sent on the {@link EventBus} when an article is saved (isSaved) or removed from the saved ones.
 */
public class SavedArticleEvent extends Event {
    public final String id;

    public final boolean isSaved;

    public SavedArticleEvent(String id, boolean isSaved) {
        this.id = id;
        this.isSaved = isSaved;
    }
}
