/*
 * Connects player setting toggles to stored video preferences and reports those preferences back
 * as state. Events write to storage through handleEvent. The two StateFlows follow the preference
 * flows for mute-on-open and closed captions. The two plain Booleans are one-time snapshots.
 */
package com.sylavel.videos.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.videos.util.PlayerSettingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import pelnovio.VideoPreferences

class VideoSettingsViewModel(preferences: VideoPreferences) : ViewModel() {

    val preferences: VideoPreferences
    val settingsState: StateFlow<Boolean?>
    val playbackState: StateFlow<Boolean>

    fun handleEvent(event: PlayerSettingEvent) {
        when (event) {
            is PlayerSettingEvent.MuteToggled -> {
                // One mute toggle writes the same value to both the regular and the vertical
                // open-on-mute settings, so the two stay equal after any toggle.
                preferences.setOpenOnMute(event.muted)
                preferences.setVerticalOpenOnMute(event.muted)
            }
            is PlayerSettingEvent.CloseCaptionToggled -> {
                preferences.setClosedCaption(event.captionOn)
            }
        }
    }

    /**
     * This reads the constructor parameter once, when the object is built, and does not follow
     * later changes; settingsState is the live view.
     */
    val autoPlayEnabled: Boolean = preferences.isOpenOnMute

    val captionsEnabled: Boolean =
        preferences.isClosedCaption


    init {
        this.preferences = preferences
        // No value until the first emission arrives
        settingsState =  preferences.openOnMuteFlow()
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Unlike settingsState, this flow is seeded with the stored caption value, so collectors
        // never see null. Both flows are collected from construction (Eagerly) until
        // viewModelScope is cleared, with upstream work on Dispatchers.Default.
        playbackState = preferences.closedCaptionFlow()
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Eagerly,  preferences.isClosedCaption)

    }
}
