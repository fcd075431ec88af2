package com.sylavel.theaustralian.audioplayer.widget

import android.view.View

/**
 * The control view's fast-forward button: fast-forwards through the view's media controller, then
 * tells the view's [TAUSAudioControlView.PlayerViewActionsCallback].
 */
class FastForwardClickListener(private val view: TAUSAudioControlView) : View.OnClickListener {

    override fun onClick(v: View) {
        TAUSAudioControlView.mediaControllerOf(view)?.transportControls?.fastForward()
        TAUSAudioControlView.callbackOf(view)?.onFastForward()
    }
}
