/*
 * Module whose four methods each forward to the AudioPlayerDynamicProvider held by the
 * DynamicProviderModule base class, so bindings follow whichever provider was set.
 * AudioPlayerSubcomponent.Builder.build sets that provider only after the subcomponent is built.
 */
package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.news.screens.di.app.DynamicProviderModule;

public class AudioPlayerDynamicProviderModule extends DynamicProviderModule<AudioPlayerDynamicProvider> {

    /**
     * Being final, these forwarding methods cannot be changed; to alter behaviour, override the
     * provider's methods instead.
     */
    final SimpleExoPlayer providesSimpleExoPlayer() {
        return getDynamicProviderOrThrow().providesExoPlayer();
    }

    final MappingTrackSelector providesTrackSelector() {
        return getDynamicProviderOrThrow().providesTrackSelector();
    }

    final MediaSessionCompat providesMediaSessionCompat() {
        return getDynamicProviderOrThrow().providesMediaSession();
    }

    final MediaSessionConnector providesMediaSessionConnector() {
        return getDynamicProviderOrThrow().providesMediaSessionConnector();
    }
}
