package com.sylavel.nca.analytics.model

/**
 * Settings screen record; sectionSelected is optional and may be null.
 */
data class SettingsScreenRecord(val sectionSelected: String?) : NewsAuScreenRecord(Screen.SETTINGS_PAGE_VIEWED)
