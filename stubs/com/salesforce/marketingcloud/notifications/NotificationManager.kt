// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud.notifications

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object NotificationManager {
    const val DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL"

    /** Creates (or keeps) the default channel and returns its id. */
    @JvmStatic
    fun createDefaultNotificationChannel(context: Context): String {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(DEFAULT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Marketing")
                .build()
        )
        return DEFAULT_CHANNEL_ID
    }

    /** The older API's default builder (support library): the message's title and text on the default channel. */
    @JvmStatic
    fun setupNotificationBuilder(context: Context, message: NotificationMessage): android.support.v4.app.NotificationCompat.Builder =
        android.support.v4.app.NotificationCompat.Builder(context, createDefaultNotificationChannel(context))
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(message.title)
            .setContentText(message.alert)

    /** The older API's hook that builds each notification. */
    fun interface NotificationBuilder {
        fun setupNotificationBuilder(context: Context, message: NotificationMessage): android.support.v4.app.NotificationCompat.Builder
    }

    /** The older API's hook that gives the intent a tap on a notification starts. */
    fun interface NotificationLaunchIntentProvider {
        fun getNotificationPendingIntent(context: Context, message: NotificationMessage): android.app.PendingIntent?
    }

    /** A builder carrying the message's title and text on [channelId]. */
    @JvmStatic
    fun getDefaultNotificationBuilder(context: Context, message: NotificationMessage, channelId: String, smallIcon: Int): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(message.title)
            .setContentText(message.alert)
}
