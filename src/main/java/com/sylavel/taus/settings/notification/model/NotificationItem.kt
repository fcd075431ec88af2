/*
 * Describes one configurable notification; its key doubles as the push tag.
 */
package com.sylavel.taus.settings.notification.model

data class NotificationItem(
    val name: String,
    val description: String,
    val key: String,
    val group: Int = 1,
    val updatedVersion: Int = -1,
    val hide: Boolean = false
)
