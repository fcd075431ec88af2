package com.sylavel.newskit.di.audioplayer;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ad;
import com.google.android.exoplayer2.c.a.b;
import com.google.android.exoplayer2.e.c;
import com.google.android.exoplayer2.e.e;
import com.google.android.exoplayer2.j;

public interface AudioPlayerDynamicProviderDefaultsModule {

    @NewsKit
    static ad providesSimpleExoPlayer(Application app, e trackSelector) {
        return j.a(app, trackSelector);
    }

    @NewsKit
    static e providesTrackSelector() {
        return new c();
    }

    @NewsKit
    static MediaSessionCompat providesMediaSessionCompat(Application app) {
        // Every default session gets this same fixed tag.
        return new MediaSessionCompat(app, "audio_player_session");
    }

    @NewsKit
    static b providesMediaSessionConnector(MediaSessionCompat mediaSession) {
        // A null session yields a null connector rather than an exception; callers of the
        // connector must handle null.
        return mediaSession == null ? null : new b(mediaSession);
    }
}
