package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ad;
import com.google.android.exoplayer2.c.a.b;
import com.google.android.exoplayer2.e.e;

import javax.inject.Provider;

/**
 * Each provides method falls back to its injected default; override one in a subclass to replace
 * that object while leaving the others unchanged.
 */
public class AudioPlayerDynamicProvider {

    @NewsKit
    Provider<ad> defaultExoPlayerProvider;

    @NewsKit
    Provider<e> defaultTrackSelectorProvider;

    @NewsKit
    Provider<MediaSessionCompat> defaultMediaSessionProvider;

    @NewsKit
    Provider<b> defaultMediaSessionConnectorProvider;

    /**
     * Protected so instances come from subclasses or this package's factory.
     */
    protected AudioPlayerDynamicProvider() {
    }

    protected ad providesExoPlayer() {
        return defaultExoPlayerProvider.get();
    }

    protected e providesTrackSelector() {
        return defaultTrackSelectorProvider.get();
    }

    protected MediaSessionCompat providesMediaSession() {
        return defaultMediaSessionProvider.get();
    }

    protected b providesMediaSessionConnector() {
        return defaultMediaSessionConnectorProvider.get();
    }
}
