/*
 * Settings entry type that adds a logged-in flag to a setting preference.
 */
package com.sylavel.taus.common.data.settings

interface AuthenticatePreference : SettingPreference {
    val isLoggedIn: Boolean
}
