/*
 * Supplies the audio player's ExoPlayer, track selector, media session and session connector by
 * forwarding to four injected providers. It does this through protected methods that a subclass
 * can override to substitute its own objects. AudioPlayerDynamicProviderModule calls these
 * methods, so what they return is what the subcomponent hands out.
 */
package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import javax.inject.Provider;

public class AudioPlayerDynamicProvider {

    @NewsKit
    Provider<SimpleExoPlayer> defaultExoPlayerProvider;

    @NewsKit
    Provider<MappingTrackSelector> defaultTrackSelectorProvider;

    @NewsKit
    Provider<MediaSessionCompat> defaultMediaSessionProvider;

    @NewsKit
    Provider<MediaSessionConnector> defaultMediaSessionConnectorProvider;

    protected AudioPlayerDynamicProvider() {
    }

    /**
     * Calls get() anew each time and keeps nothing, so any caching comes from the provider itself.
     */
    protected SimpleExoPlayer providesExoPlayer() {
        return defaultExoPlayerProvider.get();
    }

    protected MappingTrackSelector providesTrackSelector() {
        return defaultTrackSelectorProvider.get();
    }

    protected MediaSessionCompat providesMediaSession() {
        return defaultMediaSessionProvider.get();
    }

    protected MediaSessionConnector providesMediaSessionConnector() {
        return defaultMediaSessionConnectorProvider.get();
    }
}
