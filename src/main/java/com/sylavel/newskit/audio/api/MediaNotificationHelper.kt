package com.sylavel.newskit.audio.api

import android.app.Notification
import android.support.v4.media.session.MediaSessionCompat

/**
 * Builds and posts media notifications for a session; implementations supply the channel id used
 * on Android O and later.
 */
interface MediaNotificationHelper {

    /**
     * Gets the channel ID used to create notification channels on devices running [Build.VERSION_CODES.O] and up.
     *
     * @return the channel ID used to create notification channels on devices running [Build.VERSION_CODES.O] and up.
     */
    fun getChannelId(): String

    /**
     * Creates or updates the notification for the given media session and player.
     *
     * @param notificationId The id of the notification.
     * @param mediaSession A media session that can be used to generate a notification representing
     * a player UI.
     * @param playerManager The player to which the notification is associated.
     * @param listener An optional listener to be notified when the notification is posted or updated.
     */
    fun notifyFor(notificationId: Int, mediaSession: MediaSessionCompat, playerManager: PlayerManager, listener: NotificationListener? = null)

    /**
     * Receives the notification each time it is first posted and each time it is updated.
     */
    interface NotificationListener {

        fun onNotifyOrUpdate(notification: Notification)
    }

}
