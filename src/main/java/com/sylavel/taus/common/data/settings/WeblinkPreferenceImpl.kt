/*
 * Immutable weblink settings entry. Each instance gets a new random UUID id unless one is passed,
 * so two entries with otherwise equal fields compare unequal.
 */
package com.sylavel.taus.common.data.settings

import java.util.UUID

data class WeblinkPreferenceImpl(
    override val id: String = UUID.randomUUID().toString(),
    override val title: String,
    override val subtitle: String? = null,
    override val category: SettingCategory,
    override val url: String? = null
) : WeblinkPreference
