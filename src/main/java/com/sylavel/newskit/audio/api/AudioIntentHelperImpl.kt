package com.sylavel.newskit.audio.api

import android.app.PendingIntent
import android.content.Context

import androidx.media.session.MediaButtonReceiver

/**
 * Helper class to generate PendingIntent instances used by the Audio Service
 */
open class AudioIntentHelperImpl(protected val context: Context) : AudioIntentHelper {

    /**
     * This intent launches the default activity as a result of a notification selection
     */
    override fun notificationIntent(): PendingIntent? =
            context.packageManager.getLaunchIntentForPackage(context.packageName).let {
                // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls return the same
                // PendingIntent, with its extras replaced by the latest intent's.
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT)
            }

    /**
     * Builds a media button intent for the given playback action.
     *
     * @param action is a [Long] provided by a [PlaybackStateCompat] action constant
     */
    override fun playbackActionIntent(action: Long): PendingIntent? =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, action)
}
