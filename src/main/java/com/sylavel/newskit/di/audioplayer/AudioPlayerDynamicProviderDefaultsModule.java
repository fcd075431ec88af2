/*
 * Default factories for the audio player objects, each marked @NewsKit. The player is built from
 * the application and the track selector, and the connector wraps the media session. These
 * defaults feed the providers injected into AudioPlayerDynamicProvider.
 */
package com.sylavel.newskit.di.audioplayer;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ExoPlayerFactory;

public interface AudioPlayerDynamicProviderDefaultsModule {

    @NewsKit
    static SimpleExoPlayer providesSimpleExoPlayer(Application app, MappingTrackSelector trackSelector) {
        return ExoPlayerFactory.newSimpleInstance(app, trackSelector);
    }

    @NewsKit
    static MappingTrackSelector providesTrackSelector() {
        // Uses parameters that need no Context, with adaptive selection among a group's tracks.
        return new DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, new AdaptiveTrackSelection.Factory());
    }

    @NewsKit
    static MediaSessionCompat providesMediaSessionCompat(Application app) {
        return new MediaSessionCompat(app, "audio_player_session");
    }

    @NewsKit
    static MediaSessionConnector providesMediaSessionConnector(MediaSessionCompat mediaSession) {
        // Passes a null session through as a null connector instead of constructing one, so
        // callers must allow for null.
        return mediaSession == null ? null : new MediaSessionConnector(mediaSession);
    }
}
