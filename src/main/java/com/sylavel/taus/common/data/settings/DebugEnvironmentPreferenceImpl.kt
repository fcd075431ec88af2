/*
 * Debug environment entry that defaults to the Debug category, an empty id and beta off unless
 * these are given.
 */
package com.sylavel.taus.common.data.settings

data class DebugEnvironmentPreferenceImpl(
    override val title: String,
    override val subtitle: String? = null,
    override val category: SettingCategory = SettingCategory.Debug,
    override val environmentMode: Int,
    override val id: String = "",
    override val isBetaEnabled: Boolean = false
) : DebugEnvironmentPreference
