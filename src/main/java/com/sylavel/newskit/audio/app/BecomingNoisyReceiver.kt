/*
 * Pauses playback through the given controller's transport controls on each broadcast it receives.
 * AudioService registers it for the audio-becoming-noisy action.
 */
package com.sylavel.newskit.audio.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat

/**
 * Default [BroadcastReceiver] for the becoming-noisy broadcast.
 * Created by [AudioService.createBecomingNoisyReceiver].
 */
open class BecomingNoisyReceiver(
    protected val mediaController: MediaControllerCompat
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The context and intent are not inspected.
        mediaController.transportControls.pause()
    }
}
