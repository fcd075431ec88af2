/*
 * Shared shape of every settings row: an id, display text and a kind tag.
 */
package com.sylavel.taus.common.data.settings

interface SettingPreference {
    val id: String
    val title: String
    val subtitle: String?
    val category: SettingCategory
}
