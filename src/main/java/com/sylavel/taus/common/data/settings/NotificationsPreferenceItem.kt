/*
 * Notification setting entry with a key and its current on/off state.
 */
package com.sylavel.taus.common.data.settings

interface NotificationsPreferenceItem : SettingPreference {
    val key: String
    val isToggledOn: Boolean
}
