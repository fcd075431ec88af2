/*
 * Answers whether a playback state is exactly STATE_PLAYING, as the isPlaying extension does.
 */
package com.sylavel.theaustralian.audioplayer.utils

import android.support.v4.media.session.PlaybackStateCompat

object PlayerUtils {
    fun isPlaying(state: PlaybackStateCompat): Boolean {
         return state.state == PlaybackStateCompat.STATE_PLAYING
    }
}
