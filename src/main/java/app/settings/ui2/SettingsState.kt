package app.settings.ui2

import com.sylavel.taus.common.UiState
import com.sylavel.taus.common.data.settings.SettingPreference

/** State of the settings screen, held by SettingsViewModel: the bar title and the rows shown. */
data class SettingsState(
    val topAppBarTitle: String,
    val settingPreferences: List<SettingPreference>,
) : UiState
