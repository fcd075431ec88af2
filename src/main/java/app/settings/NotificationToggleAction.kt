/*
 * Switch handler that passes the new checked value, together with its preference, to the toggle
 * callback.
 */
package app.settings

import com.sylavel.taus.common.data.settings.NotificationsPreferenceItem
import com.sylavel.taus.common.data.settings.SettingPreference

class NotificationToggleAction(
    private val onToggle: (NotificationsPreferenceItem, Boolean) -> Unit,
    private val preference: SettingPreference,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The preference must be a NotificationsPreferenceItem; any other type makes this cast
        // throw ClassCastException on every toggle.
        onToggle(preference as NotificationsPreferenceItem, checked)
    }
}
