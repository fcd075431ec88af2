/*
 * Nested objects are events that carry no data, and data classes are events that carry data, so a
 * handler can match each one by type in a when. Events that need an Activity hold it only through
 * a WeakReference, which does not keep the activity from being garbage collected, so the handler
 * must check get() for null before using it.
 */
package app.settings.ui2

import android.app.Activity
import com.sylavel.taus.common.UiEvent
import com.sylavel.taus.common.data.settings.SettingPreference
import java.lang.ref.WeakReference

/** Events of the settings screen, handled by SettingsViewModel.handleEvent */
interface SettingsEvent : UiEvent {
    object ReloadSettings : SettingsEvent
    object RefreshSettings : SettingsEvent
    object ExitSettings : SettingsEvent
    object ShowDebugMenu : SettingsEvent
    data class LoadAllSettings(val preferenceItems: List<SettingPreference>) : SettingsEvent
    data class SettingsOptionClicked(val preferenceItem: SettingPreference) : SettingsEvent
    data class NotificationToggleChanged(val tag: String, val toggledOn: Boolean) : SettingsEvent
    data class AuthButtonClicked(val weakActivity: WeakReference<Activity>) : SettingsEvent
    data class NavigateAfterOnBoarding(val subscribed: Boolean) : SettingsEvent
    /**
     * checkSubscription is nullable, so it has three states: true, false and absent.
     */
    data class SubscriptionUpdated(val checkSubscription: Boolean?, val subscriptionStatus: Boolean) : SettingsEvent
    data class ChangeDebugEnvironment(val mode: Int, val weakActivity: WeakReference<Activity>) : SettingsEvent
    data class ChangeDebugBetaEnvironment(val isBetaEnabled: Boolean, val weakActivity: WeakReference<Activity>) : SettingsEvent
}
