/*
 * Shows a dialog with two switches wired to VideoSettingsViewModel. The switches are first set
 * from the view model's current values. Two flows are then collected while the dialog is started,
 * and each new value is pushed into its switch. When the user flips a switch, the change is sent
 * back as a PlayerSettingEvent. The isSyncingState flag stops updates made by the flows from being
 * sent back as events.
 */
package com.sylavel.videos.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sylavel.videos.util.PlayerSettingEvent
import com.sylavel.videos.viewmodels.VideoSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.videos.databinding.DialogSettingsBinding
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import kotlinx.coroutines.launch
import logging.Logger
import app.resources2.Style

@AndroidEntryPoint
class SettingsDialog : Hilt_SettingsDialog() {

    companion object {
        const val TAG = "SettingsDialog"
    }

    private lateinit var viewBinding: DialogSettingsBinding
    private val viewModel: VideoSettingsViewModel by viewModels()

    /**
     * This is true only while a collector sets a switch. Both listeners check it, so a value that
     * came from the view model is not sent back as a user event. Collectors and listeners both run
     * on the main thread, so they never overlap.
     */
    private var isSyncingState = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog needs a host activity for inflation and for the dialog builder below,
        // so it throws IllegalStateException when detached.
        val activity = activity ?: error("Activity cannot be null")
        // The layout is inflated before any collector starts, because every collector and listener
        // below uses viewBinding.
        viewBinding = DialogSettingsBinding.inflate(activity.layoutInflater)
        // initialize switch states
        viewBinding.settingsContent.toggleMute.isChecked = viewModel.autoPlayEnabled
        viewBinding.settingsContent.toggleClosedCaption.isChecked = viewModel.captionsEnabled

        // mute switch state
        lifecycleScope.launch {
            // Collection stops when the dialog drops below STARTED and restarts on return, so no
            // view updates are made while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.settingsState.collect {
                    // A null from settingsState leaves the mute switch as it is. The playbackState
                    // collector below has no null check.
                    it?.let {
                        isSyncingState = true
                        viewBinding.settingsContent.toggleMute.isChecked = it
                        isSyncingState = false
                    }
                }
            }
        }

        // caption switch state
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.playbackState.collect {
                    isSyncingState = true
                    viewBinding.settingsContent.toggleClosedCaption.isChecked = it
                    isSyncingState = false
                }
            }
        }

        // The listeners are attached after the first values are set, so that initial setup raises
        // no events.
        viewBinding.settingsContent.toggleMute.setOnCheckedChangeListener { _, isChecked ->
            if (isSyncingState) return@setOnCheckedChangeListener
            Logger.instance.log("toggleMute isChecked: ${isChecked}")
            viewModel.handleEvent(PlayerSettingEvent.MuteToggled(isChecked))
        }

        viewBinding.settingsContent.toggleClosedCaption.setOnCheckedChangeListener { _, isChecked ->
            if (isSyncingState) return@setOnCheckedChangeListener
            Logger.instance.log("toggleClosedCaption isChecked: ${isChecked}")
            viewModel.handleEvent(PlayerSettingEvent.CloseCaptionToggled(isChecked))
        }

        // The button only closes the dialog, because each toggle has already been sent to the view
        // model when it happened.
        val dialogBuilder = DialogBuilder(activity, Style.CustomRoundedCornersDialog)
            .setView(viewBinding.contentLayout)
            .setPositiveButton("Dismiss") { dialog, _ -> dialog.dismiss() }
        return dialogBuilder.create()
    }
}
