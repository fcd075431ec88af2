/*
 * Listens to the shared EventBus from construction until close, sending each event to a per-type
 * handler that logs it through Timber. handleEvent tests for FrameEvent, ScreenLoaded, ShareEvent
 * and BookmarkEvent in that order and ignores any other event. The send methods are protected and
 * non-final, so a subclass can override them to forward events elsewhere. phoneInfo is supplied
 * separately through setPhoneInfo and is logged as null until then.
 */
package com.news.screens.analytics;

import com.news.screens.analytics.models.PhoneInfo;
import com.news.screens.events.BookmarkEvent;
import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.events.FrameEvent;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.events.ShareEvent;

public class AnalyticsManager {

    /**
     * Holds the bus subscription so that close can end it.
     */
    protected final io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
    protected final EventBus eventBus;
    protected PhoneInfo phoneInfo;

    public AnalyticsManager(EventBus eventBus) {
        this.eventBus = eventBus;

        // Subscribes during construction, so events can arrive before setPhoneInfo has been
        // called.
        this.disposable.add(eventBus.observable().subscribe(this::handleEvent));
    }

    public void close() {
        // Ends the bus subscription; after this, no further events reach handleEvent.
        disposable.dispose();
    }

    public void handleEvent(Event event) {
        // The checks form an instanceof chain, so an event matching several types is handled only
        // by the first matching branch.
        if (event instanceof FrameEvent) {
            sendFrameEventToAnalytics((FrameEvent) event);
        } else if (event instanceof ScreenLoaded) {
            sendScreenLoadedToAnalytics((ScreenLoaded) event);
        } else if (event instanceof ShareEvent) {
            sendShareToAnalytics((ShareEvent) event);
        } else if (event instanceof BookmarkEvent) {
            sendBookmarkToAnalytics((BookmarkEvent) event);
        }
    }

    protected void sendFrameEventToAnalytics(FrameEvent frameEvent) {
        timber.log.Timber.d("Event received loaded: %s", frameEvent);
        timber.log.Timber.d("Container info for the event: %s", frameEvent.containerInfo);
        timber.log.Timber.d("Phone info for the event: %s", this.phoneInfo);
    }

    protected void sendScreenLoadedToAnalytics(ScreenLoaded screenLoadedEvent) {
        timber.log.Timber.d("Screen loaded: %s", screenLoadedEvent);
        timber.log.Timber.d("Container info for the screen: %s", screenLoadedEvent.containerInfo);
        timber.log.Timber.d("Phone info for the screen: %s", this.phoneInfo);
    }

    protected void sendShareToAnalytics(ShareEvent shareEvent) {
        timber.log.Timber.d("Share event received: %s", shareEvent.containerInfo);
    }

    protected void sendBookmarkToAnalytics(BookmarkEvent bookmarkEvent){
        timber.log.Timber.d("Bookmark event received: %s,isSave = %s", bookmarkEvent.containerInfo,bookmarkEvent.isSave);
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }
}
