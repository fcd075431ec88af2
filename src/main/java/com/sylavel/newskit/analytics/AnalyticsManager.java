/*
 * Listens to an event bus and turns each recognised event into Timber debug log output. The
 * constructor subscribes at once, so every event published afterwards goes through handleEvent,
 * which picks one protected method per event kind that subclasses can override. Phone details come
 * from setPhoneInfo and are printed with screen and tile events.
 */
package com.sylavel.newskit.analytics;

import com.sylavel.newskit.analytics.models.PhoneInfo;
import com.sylavel.newskit.events.BookmarkEvent;
import com.sylavel.newskit.events.Event;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.events.ScreenLoaded;
import com.sylavel.newskit.events.ShareEvent;
import com.sylavel.newskit.events.TileEvent;

import rx.functions.Action1;

import timber.log.Timber;

public class AnalyticsManager {
    EventBus eventBus;

    protected PhoneInfo phoneInfo;

    public AnalyticsManager(EventBus eventBus) {
        this.eventBus = eventBus;

        // The subscription handle is not stored, so it stays active for as long as the bus keeps
        // emitting.
        eventBus.observable().subscribe(new Action1<Event>() {
            @Override
            public void call(Event event) {
                handleEvent(event);
            }
        });
    }

    /**
     * Branches are tried in order and the first matching type wins; events of any other type are
     * ignored without logging.
     */
    public void handleEvent(Event event) {
        if (event instanceof TileEvent) {
            sendTileEventToAnalytics((TileEvent) event);
        } else if (event instanceof ScreenLoaded) {
            sendScreenLoadedToAnalytics((ScreenLoaded) event);
        } else if (event instanceof ShareEvent) {
            sendShareToAnalytics((ShareEvent) event);
        } else if (event instanceof BookmarkEvent) {
            sendBookmarkToAnalytics((BookmarkEvent) event);
        }
    }

    protected void sendBookmarkToAnalytics(BookmarkEvent event) {
        // Without container info a bookmark produces no log output at all, unlike screen and tile
        // events, which still log the event itself.
        if (event.containerInfo != null) {
            Timber.d("Bookmark event received:\n" + event.containerInfo + "isSave = " + event.isSave);
        }
    }

    protected void sendScreenLoadedToAnalytics(ScreenLoaded event) {
        Timber.d("Screen loaded:\n" + event);

        if (event.containerInfo != null) {
            Timber.d("Container info for the screen:\n" + event.containerInfo);
        }

        // Before setPhoneInfo is called, phoneInfo is null and string concatenation prints the
        // word "null" instead of failing.
        Timber.d("Phone info for the screen:\n" + phoneInfo);
    }

    protected void sendShareToAnalytics(ShareEvent event) {
        if (event.containerInfo != null) {
            Timber.d("Share event received:\n" + event.containerInfo);
        }
    }

    protected void sendTileEventToAnalytics(TileEvent event) {
        Timber.d("Event received loaded:\n" + event);

        if (event.containerInfo != null) {
            Timber.d("Container info for the event:\n" + event.containerInfo);
        }

        Timber.d("Phone info for the event:\n" + phoneInfo);
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }
}
