/*
 * Marker type that groups debug article-search entries under setting preferences.
 */
package com.sylavel.taus.common.data.settings

interface DebugSearchArticlePreference : SettingPreference
