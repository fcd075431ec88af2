package app.media.playback;

import av.TrackingEvent;

import app.metadata.MetaDataHolder;

import selritia.analytics.MetadataEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import o70.g_2;
import o70.j_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import p70.b0_2;
import p70.h0_2;

/**
 * Each sink call goes into a channel, and each channel is exposed as a flow shared in
 * coroutineScope.
 */
public final class MediaEventHub implements MediaEventSource {
    public final g_2 actionChannel;
    public final b0_2 actionsFlow;
    public final Function1 onActionListener;
    public final Function1 onEventListener;
    public final g_2 eventChannel;
    public final b0_2 eventsFlow;

    public MediaEventHub(CoroutineScope coroutineScope, Function1 onEventListener, Function1 onActionListener) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.onEventListener = onEventListener;
        this.onActionListener = onActionListener;
        // Mask 7 leaves all three leading arguments of j_2.b at their defaults.
        this.eventChannel = j_2.b(0, null, null, 7, null);
        this.actionChannel = j_2.b(0, null, null, 7, null);
        this.mediaChannel = j_2.b(0, null, null, 7, null);
        // Each flow reads a channel, so the channels must be assigned first. mediaChannel is
        // declared below the constructor but is still assigned above.
        this.eventsFlow = FlowKt.M(FlowKt.K(this.eventChannel), coroutineScope, h0_2.a.b(h0_2.a, 0L, 0L, 3, null), 0, 4, null);
        this.actionsFlow = FlowKt.M(FlowKt.K(this.actionChannel), coroutineScope, h0_2.a.b(h0_2.a, 0L, 0L, 3, null), 0, 4, null);
        this.mediaFlow = FlowKt.M(FlowKt.K(this.mediaChannel), coroutineScope, h0_2.a.b(h0_2.a, 0L, 0L, 3, null), 0, 4, null);
        // mediaFlow and mediaStateFlow both read mediaChannel, and onMedia and onMediaState both
        // feed it, so neither flow can tell those two calls apart.
        this.mediaStateFlow = FlowKt.M(FlowKt.K(this.mediaChannel), coroutineScope, h0_2.a.b(h0_2.a, 0L, 0L, 3, null), 0, 4, null);
    }

    public final g_2 mediaChannel;
    public final b0_2 mediaFlow;
    public final b0_2 mediaStateFlow;

    @Override // app.media.playback.MediaEventSource
    public b0_2 getEventsFlow() {
        return this.eventsFlow;
    }

    @Override // app.media.playback.MediaEventSink
    public void onEvent(TrackingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The channel gets the event before the listener runs. A null listener is skipped.
        this.eventChannel.j(event);
        Function1 function1 = this.onEventListener;
        if (function1 != null) {
            function1.invoke(event);
        }
    }

    @Override // app.media.playback.MediaEventSink
    public void onMedia(MetaDataHolder media) {
        Intrinsics.checkNotNullParameter(media, "media");
        // Uses the same channel as onMediaState, and no listener is called.
        this.mediaChannel.j(media);
    }

    @Override // app.media.playback.MediaEventSink
    public void onAction(MetadataEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.actionChannel.j(action);
        Function1 function1 = this.onActionListener;
        if (function1 != null) {
            function1.invoke(action);
        }
    }

    @Override // app.media.playback.MediaEventSink
    public void onMediaState(MetaDataHolder media) {
        Intrinsics.checkNotNullParameter(media, "media");
        this.mediaChannel.j(media);
    }

    @Override // app.media.playback.MediaEventSource
    public b0_2 getActionsFlow() {
        return this.actionsFlow;
    }

    @Override // app.media.playback.MediaEventSource
    public b0_2 getMediaFlow() {
        return this.mediaFlow;
    }
}
