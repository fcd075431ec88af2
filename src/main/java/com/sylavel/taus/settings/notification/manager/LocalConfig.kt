/*
 * Supplies the notification entries that the settings screen lists and toggles.
 */
package com.sylavel.taus.settings.notification.manager

import com.sylavel.taus.settings.notification.model.NotificationItem

interface LocalConfig {
    fun getNotificationItems(): List<NotificationItem>
}
