/*
 * Fans out playback callbacks into hot streams. Each sink method pushes its argument into its own
 * channel with trySend, and the constructor turns each channel into a SharedFlow shared in the
 * given coroutine scope. onEvent and onAction then call an optional listener synchronously after
 * sending, while onMedia and onMediaState only send. Subscribers read through the getters, so each
 * kind of callback has its own path: a channel, then a flow and, where present, a listener.
 */
package app.media.playback;

import av.TrackingEvent;

import app.metadata.MetaDataHolder;

import selritia.analytics.MetadataEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import app.compose.bridge.NamesBridge;

public final class MediaEventHub implements MediaEventSource {
    public final Channel actionChannel;
    public final SharedFlow actionsFlow;
    /**
     * Either listener may be null; the sink methods check for null before calling them.
     */
    public final Function1 onActionListener;
    public final Function1 onEventListener;
    public final Channel eventChannel;
    public final SharedFlow eventsFlow;

    /**
     * The scope must not be null, because it hosts the sharing of all four flows. Each flow is
     * built only after its channel field is set, since building the flow reads that field.
     */
    public MediaEventHub(CoroutineScope coroutineScope, Function1 onEventListener, Function1 onActionListener) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.onEventListener = onEventListener;
        this.onActionListener = onActionListener;
        // Mask 7 leaves all three leading arguments of NamesBridge.channelDefault at their defaults.
        this.eventChannel = NamesBridge.channelDefault(0, null, null, 7, null);
        this.actionChannel = NamesBridge.channelDefault(0, null, null, 7, null);
        this.mediaChannel = NamesBridge.channelDefault(0, null, null, 7, null);
        this.mediaStateChannel = NamesBridge.channelDefault(0, null, null, 7, null);
        // receiveAsFlow hands each element to a single collector. shareIn turns that into one
        // upstream collector, broadcasts to all subscribers and keeps sharing active while there
        // are subscribers.
        this.eventsFlow = NamesBridge.shareInDefault(FlowKt.receiveAsFlow(this.eventChannel), coroutineScope, NamesBridge.whileSubscribedDefault(SharingStarted.Companion, 0L, 0L, 3, null), 0, 4, null);
        this.actionsFlow = NamesBridge.shareInDefault(FlowKt.receiveAsFlow(this.actionChannel), coroutineScope, NamesBridge.whileSubscribedDefault(SharingStarted.Companion, 0L, 0L, 3, null), 0, 4, null);
        this.mediaFlow = NamesBridge.shareInDefault(FlowKt.receiveAsFlow(this.mediaChannel), coroutineScope, NamesBridge.whileSubscribedDefault(SharingStarted.Companion, 0L, 0L, 3, null), 0, 4, null);
        // mediaFlow reads mediaChannel, fed by onMedia, and mediaStateFlow reads
        // mediaStateChannel, fed by onMediaState, so each flow gets only its own calls.
        this.mediaStateFlow = NamesBridge.shareInDefault(FlowKt.receiveAsFlow(this.mediaStateChannel), coroutineScope, NamesBridge.whileSubscribedDefault(SharingStarted.Companion, 0L, 0L, 3, null), 0, 4, null);
    }

    public final Channel mediaChannel;
    public final Channel mediaStateChannel;
    public final SharedFlow mediaFlow;
    public final SharedFlow mediaStateFlow;

    @Override // app.media.playback.MediaEventSource
    public SharedFlow getEventsFlow() {
        return this.eventsFlow;
    }

    @Override // app.media.playback.MediaEventSink
    public void onEvent(TrackingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // trySend does not suspend and its result is not checked, so the listener below runs
        // whether or not the event was accepted.
        NamesBridge.trySend(this.eventChannel, event);
        Function1 function1 = this.onEventListener;
        if (function1 != null) {
            function1.invoke(event);
        }
    }

    @Override // app.media.playback.MediaEventSink
    public void onMedia(MetaDataHolder media) {
        Intrinsics.checkNotNullParameter(media, "media");
        // Uses a channel apart from onMediaState's, and no listener is called.
        NamesBridge.trySend(this.mediaChannel, media);
    }

    @Override // app.media.playback.MediaEventSink
    public void onAction(MetadataEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Same order as onEvent: the channel first, then the optional listener.
        NamesBridge.trySend(this.actionChannel, action);
        Function1 function1 = this.onActionListener;
        if (function1 != null) {
            function1.invoke(action);
        }
    }

    @Override // app.media.playback.MediaEventSink
    public void onMediaState(MetaDataHolder media) {
        Intrinsics.checkNotNullParameter(media, "media");
        NamesBridge.trySend(this.mediaStateChannel, media);
    }

    /**
     * Each getter returns the same flow object built in the constructor.
     */
    @Override // app.media.playback.MediaEventSource
    public SharedFlow getActionsFlow() {
        return this.actionsFlow;
    }

    @Override // app.media.playback.MediaEventSource
    public SharedFlow getMediaFlow() {
        return this.mediaFlow;
    }
}
