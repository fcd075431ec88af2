/*
 * Setting entry for the debug environment, with a numeric mode and a beta flag.
 */
package com.sylavel.taus.common.data.settings

interface DebugEnvironmentPreference : SettingPreference {
    val environmentMode: Int
    val isBetaEnabled: Boolean
}
