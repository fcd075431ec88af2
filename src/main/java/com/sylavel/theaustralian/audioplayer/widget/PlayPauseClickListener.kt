package com.sylavel.theaustralian.audioplayer.widget

import android.view.View
import com.sylavel.newskit.frame.DebouncedOnClickListener

/**
 * The control view's play/pause button: plays or pauses through the view's media controller, then
 * tells the view's [TAUSAudioControlView.PlayerViewActionsCallback].
 */
class PlayPauseClickListener(private val view: TAUSAudioControlView) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        TAUSAudioControlView.mediaControllerOf(view)?.also { controller ->
            if (TAUSAudioControlView.isPlayingState(view, controller.playbackState)) {
                controller.transportControls.pause()
            } else {
                controller.transportControls.play()
            }
        }
        TAUSAudioControlView.callbackOf(view)?.onPlayPause()
    }
}
