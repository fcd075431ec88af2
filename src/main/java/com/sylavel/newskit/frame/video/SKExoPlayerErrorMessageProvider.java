/*
 * Turns every playback failure, whatever its type, into one generic user-facing message paired
 * with code 0.
 */
package com.sylavel.newskit.frame.video;

import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public class SKExoPlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

    @Override
    public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
        int type = e.type;

        return new Pair<>(0, "Could not play this video. Please try again later.");
    }
}
