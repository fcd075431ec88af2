/*
 * Supplies notification items by reading a raw JSON resource and parsing it with Gson into a list.
 * The resource is read and parsed again on every call, with no caching.
 */
package com.sylavel.theaustralian.helpers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavel.taus.settings.notification.manager.LocalConfig
import com.sylavel.taus.settings.notification.model.NotificationItem
import app.core.di.ArrayRes

class LocalConfigImpl(private val context: Context) : LocalConfig {
    override fun getNotificationItems(): List<NotificationItem> {
        val jsonString =
            context.resources.openRawResource(ArrayRes.notification_items).bufferedReader()
                .use { it.readText() }

        // TypeToken keeps the generic List<NotificationItem> type, which a plain class literal
        // would lose to erasure.
        val listType = object : TypeToken<List<NotificationItem>>() {}.type

        return Gson().fromJson(jsonString, listType)
    }
}
