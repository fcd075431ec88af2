// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud.notifications

import android.content.Context
import androidx.core.app.NotificationCompat

/** How the app builds the notification of a push message. */
class NotificationCustomizationOptions private constructor(val notificationBuilder: NotificationBuilder) {
    fun interface NotificationBuilder {
        fun setupNotificationBuilder(context: Context, notificationMessage: NotificationMessage): NotificationCompat.Builder
    }

    companion object {
        @JvmStatic
        fun create(notificationBuilder: NotificationBuilder) = NotificationCustomizationOptions(notificationBuilder)
    }
}
