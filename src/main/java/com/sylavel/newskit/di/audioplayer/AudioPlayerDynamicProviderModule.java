package com.sylavel.newskit.di.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ad;
import com.google.android.exoplayer2.c.a.b;
import com.google.android.exoplayer2.e.e;
import com.news.screens.di.app.DynamicProviderModule;

/**
 * Every binding defers to the dynamic provider set on this module; that provider is attached only
 * after the subcomponent is built, so these methods must not run earlier.
 */
public class AudioPlayerDynamicProviderModule extends DynamicProviderModule<AudioPlayerDynamicProvider> {

    final ad providesSimpleExoPlayer() {
        return getDynamicProviderOrThrow().providesExoPlayer();
    }

    final e providesTrackSelector() {
        return getDynamicProviderOrThrow().providesTrackSelector();
    }

    final MediaSessionCompat providesMediaSessionCompat() {
        return getDynamicProviderOrThrow().providesMediaSession();
    }

    final b providesMediaSessionConnector() {
        return getDynamicProviderOrThrow().providesMediaSessionConnector();
    }
}
