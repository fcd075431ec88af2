/*
 * Estimates the live playback position from a PlaybackStateCompat snapshot.
 */
package com.sylavel.theaustralian.audioplayer.utils

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat

val PlaybackStateCompat.currentPlayBackPosition: Long
    get() = if (state == PlaybackStateCompat.STATE_PLAYING) {
        // For example, position 10000 updated 2000 ms ago at speed 1.5 gives 10000 + 3000 = 13000.
        val timeDelta = SystemClock.elapsedRealtime() - lastPositionUpdateTime
        (position + (timeDelta * playbackSpeed)).toLong()
    } else {
        position
    }
