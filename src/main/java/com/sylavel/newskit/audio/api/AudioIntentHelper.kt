package com.sylavel.newskit.audio.api

import android.app.PendingIntent

/**
 * Builds the PendingIntents the audio service's notification and media session fire.
 */
interface AudioIntentHelper {
    fun notificationIntent(): PendingIntent?
    fun playbackActionIntent(action: Long): PendingIntent?
}
