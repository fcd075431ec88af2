/*
 * Registers BrightcoveEventListener actions on a video view's event emitter and keeps each event
 * type and returned id so all can be removed later. addListeners appends to the stored
 * subscriptions, and removeListeners unregisters every stored one and resets the list to empty.
 */
package app.video.player;

import app.ads.api.AdListenerHolder;
import app.video.brightcove.BrightcoveEventListener;
import app.video.brightcove.EventSubscription;

import com.brightcove.player.event.Event;
import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class EventListenerRegistry implements AdListenerHolder {
    public final BaseVideoView videoView;
    public List<EventSubscription> subscriptions;

    public EventListenerRegistry(BaseVideoView videoView) {
        this.videoView = videoView;
        subscriptions = CollectionsKt.emptyList();
    }

    public static final void dispatch(BrightcoveEventListener listener, Event event) {
        Function1 action = listener.getAction();
        action.invoke(event);
    }

    @Override
    public void addListeners(List eventListeners) {
        // Presized to the input's size when it is a collection, else 10.
        List<EventSubscription> added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventListeners, 10));
        for (BrightcoveEventListener listener : (Iterable<BrightcoveEventListener>) eventListeners) {
            int id = videoView.getEventEmitter().on(listener.getEventType(), event -> dispatch(listener, event));
            added.add(new EventSubscription(listener.getEventType(), id));
        }
        // plus returns a new combined list, so earlier subscriptions stay; adding the same
        // listener twice registers it twice, and removeListeners removes both.
        subscriptions = CollectionsKt.plus(subscriptions, added);
    }

    @Override
    public void removeListeners() {
        for (EventSubscription subscription : subscriptions) {
            videoView.getEventEmitter().off(subscription.getEventType(), subscription.getListenerId());
        }
        subscriptions = CollectionsKt.emptyList();
    }
}
