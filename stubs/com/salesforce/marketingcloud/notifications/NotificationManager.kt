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

    /** A builder carrying the message's title and text on [channelId]. */
    @JvmStatic
    fun getDefaultNotificationBuilder(context: Context, message: NotificationMessage, channelId: String, smallIcon: Int): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(message.title)
            .setContentText(message.alert)
}
