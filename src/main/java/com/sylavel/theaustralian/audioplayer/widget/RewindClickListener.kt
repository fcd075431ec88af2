package com.sylavel.theaustralian.audioplayer.widget

import android.view.View

/**
 * The control view's rewind button: rewinds through the view's media controller, then tells the
 * view's [TAUSAudioControlView.PlayerViewActionsCallback].
 */
class RewindClickListener(private val view: TAUSAudioControlView) : View.OnClickListener {

    override fun onClick(v: View) {
        TAUSAudioControlView.mediaControllerOf(view)?.transportControls?.rewind()
        TAUSAudioControlView.callbackOf(view)?.onRewind()
    }
}
