/*
 * Pairs a persisted screen's display mode with its position around the tabs.
 */
package com.news.screens.ui.theater.persistedscreen

import com.news.screens.models.base.Theater

data class PersistedScreenConfig(val mode: Theater.PersistedScreenMode, val position: Theater.PersistedScreenPosition)
