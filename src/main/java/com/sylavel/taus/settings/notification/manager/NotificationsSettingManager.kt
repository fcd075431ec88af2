/*
 * Builds the notification settings list and toggles notification subscriptions through
 * registration tags in the push SDK, mirroring each change into shared preferences.
 * loadNotificationItems reads the configured items, waits for the SDK and marks each visible item
 * on when its key is a registered tag. setNotificationEnabled goes through the same SDK request
 * and passes the inverted flag to updateNotificationTag.
 */
package com.sylavel.taus.settings.notification.manager

import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.data.settings.NotificationsPreferenceItemImpl
import com.sylavel.taus.common.data.settings.SettingCategory
import com.sylavel.taus.settings.notification.model.NotificationItem
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

class NotificationsSettingManager(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val localConfig: LocalConfig
) {

    /**
     * The SDK answers in a callback, so awaitClose keeps the channel open until the list is sent;
     * it stays open until the collector cancels.
     */
    fun loadNotificationItems(): Flow<List<NotificationsPreferenceItemImpl>> = channelFlow {
        val updatedItems = mutableListOf<NotificationsPreferenceItemImpl>()
        val notifications: List<NotificationItem> = localConfig.getNotificationItems()
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { module ->
                // Tags registered with the push SDK mark the notifications currently subscribed to
                val tags = module.registrationManager.tags
                notifications.forEach { notificationItem ->
                    if (!notificationItem.hide) {
                        // Example: with tags {"news"}, an item keyed "news" is toggled on and any
                        // other key is off; hidden items are left out.
                        updatedItems.add(
                            NotificationsPreferenceItemImpl(
                        title = notificationItem.name,
                        isToggledOn = tags.contains(notificationItem.key),
                        category = SettingCategory.Notification,
                        key = notificationItem.key,
                        subtitle = notificationItem.description
                    ))
                    }
                }

                // With the unlimited buffer, trySend does not fail for lack of capacity.
                trySend(updatedItems)
            }
        }

        awaitClose()
    }.buffer(Channel.UNLIMITED)

    /**
     * Adds the key as a tag when isHidden is false and removes it otherwise, committing each edit
     * before mirroring it locally; returns true in both cases.
     */
    fun updateNotificationTag(
        registrationManager: RegistrationManager,
        key: String,
        isHidden: Boolean
    ): Boolean {
        if (!isHidden) {
            registrationManager.edit().addTags(key).commit()
            sharedPreferencesManager.addNotificationTag(key)
        } else {
            registrationManager.edit().removeTags(key).commit()
            sharedPreferencesManager.removeNotificationTag(key)
        }

        return true
    }

    fun setNotificationEnabled(key: String, enabled: Boolean) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                // enabled true gives isHidden false, so the tag is added.
                updateNotificationTag(it.registrationManager, key, !enabled)
            }
        }
    }
}
