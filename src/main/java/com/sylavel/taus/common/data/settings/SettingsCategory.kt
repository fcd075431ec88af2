/*
 * Plain settings row used for headers, spacers and simple entries; the id defaults to a new random
 * UUID.
 */
package com.sylavel.taus.common.data.settings

import java.util.UUID

data class SettingsCategory(
    override val id: String = UUID.randomUUID().toString(),
    override val title: String,
    override val subtitle: String? = null,
    override val category: SettingCategory
) : SettingPreference
