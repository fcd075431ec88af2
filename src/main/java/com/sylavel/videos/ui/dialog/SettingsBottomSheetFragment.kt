/*
 * Shows a player settings bottom sheet with mute and closed-caption switches, connected to
 * VideoSettingsViewModel and VideoEventTracker. When the user flips a switch, the fragment sends a
 * PlayerSettingEvent to the view model and reports it to the tracker with the media params.
 * View-model state flows are collected while STARTED and written back into the switches. A shared
 * isSyncingState flag keeps those write-backs from being treated as user input. The sheet gets
 * rounded top corners when shown, opens expanded in onStart and reports a close event in
 * onDestroy.
 */
package com.sylavel.videos.ui.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.video.brightcove.MediaParams
import app.videos.databinding.BottomSheetSettingsBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.video.tracking.VideoEventTracker
import logging.Logger
import com.sylavel.videos.util.PlayerSettingEvent
import com.sylavel.videos.util.ViewExtensionsKt.setEnabledRecursive
import com.sylavel.videos.viewmodels.VideoSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.sylavel.theaustralian.R as PaletteR

/**
 * Constructor arguments supply the media params sent with every tracking call and whether captions
 * exist; hasCaption gates both the caption row's enabled state and the caption switch's checked
 * state.
 */
@AndroidEntryPoint
class SettingsBottomSheetFragment(
    private val brightcoveVideoParams: MediaParams = MediaParams(),
    private val isNormalVideo: Boolean = false,
    private val hasCaption: Boolean = false
) : Hilt_SettingsBottomSheetFragment() {

    private lateinit var viewBinding: BottomSheetSettingsBinding

    /**
     * True only while a collector writes a switch from view-model state; both listeners return
     * early while it is set, so a state update is neither sent back to the view model nor tracked.
     * Both collectors run in lifecycleScope on the main thread, so each set-write-clear sequence
     * is not interleaved.
     */
    private var isSyncingState = false

    @Inject
    lateinit var eventTracker: VideoEventTracker

    private val viewModel: VideoSettingsViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up once the dialog is shown and its content is in place; its
        // default background is replaced by a shape with only the two top corners sized 24 pixels,
        // filled with the palette black.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                // Rounded top corners on the sheet background
                val model = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(0, 24f)
                    .setTopRightCorner(0, 24f)
                    .build()
                val shapeDrawable = MaterialShapeDrawable(model)
                shapeDrawable.fillColor =
                    ColorStateList.valueOf(resources.getColor(PaletteR.color.black_color))
                ViewCompat.setBackground(view, shapeDrawable)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = BottomSheetSettingsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the close event whenever the fragment is destroyed, which includes after dismiss()
        // from the close button.
        eventTracker.onMediaSettingClose(brightcoveVideoParams)
    }

    /**
     * Expands the sheet fully each time the fragment starts, so it does not open at its peek
     * height; dragging stays enabled so it can still be pulled down.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial mute value comes from autoPlayEnabled and is set before the listeners are
        // attached, so it fires no event or tracking call.
        viewBinding.settingsContent.toggleMute.isChecked = viewModel.autoPlayEnabled
        // Without captions, the whole caption row is disabled, including its children.
        viewBinding.settingsContent.toggleClosedCaptionLayout.apply {
            setEnabledRecursive(this, hasCaption)
        }


        // Collection begins at STARTED, after the listeners are attached; the listeners ignore
        // changes made while syncing from state.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.settingsState.collect {
                    // A null state means no mute value is known yet; the switch keeps whatever it
                    // shows.
                    if (it != null) {
                        isSyncingState = true
                        viewBinding.settingsContent.toggleMute.isChecked = it
                        isSyncingState = false
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.playbackState.collect {
                    isSyncingState = true
                    // The caption switch is checked only when captions exist, e.g.
                    // hasCaption=false and it=true leaves it unchecked.
                    viewBinding.settingsContent.toggleClosedCaption.isChecked = hasCaption && it
                    isSyncingState = false
                }
            }
        }

        // A user toggle sends MuteToggled with the new value, then a mute or unmute tracking event
        // matching it.
        viewBinding.settingsContent.toggleMute.setOnCheckedChangeListener { _, isChecked ->
            if (isSyncingState) return@setOnCheckedChangeListener
            Logger.instance.log("toggleMute isChecked: $isChecked")
            viewModel.handleEvent(PlayerSettingEvent.MuteToggled(isChecked))
            if (isChecked) {
                eventTracker.onMediaMute(brightcoveVideoParams)
            } else {
                eventTracker.onMediaUnmute(brightcoveVideoParams)
            }
        }

        // Works like the mute listener: it sends CloseCaptionToggled, then a caption-on or
        // caption-off tracking event.
        viewBinding.settingsContent.toggleClosedCaption.setOnCheckedChangeListener { _, isChecked ->
            if (isSyncingState) return@setOnCheckedChangeListener
            Logger.instance.log("toggleClosedCaption isChecked: $isChecked")
            viewModel.handleEvent(PlayerSettingEvent.CloseCaptionToggled(isChecked))
            if (isChecked) {
                eventTracker.onMediaCaptionOn(brightcoveVideoParams)
            } else {
                eventTracker.onMediaCaptionOff(brightcoveVideoParams)
            }
        }

        viewBinding.settingsContent.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "SettingsBottomSheetFragment"
    }
}
