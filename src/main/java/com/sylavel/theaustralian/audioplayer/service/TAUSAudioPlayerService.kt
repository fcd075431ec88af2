/*
 * Runs audio playback on top of AudioService and mirrors it into a stored playing flag. The local
 * stop broadcast, onStop, onTaskRemoved and onDestroy each set that flag to false through
 * clearPlayingState.
 */
package com.sylavel.theaustralian.audioplayer.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sylavel.newskit.audio.app.AudioService
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager

class TAUSAudioPlayerService : AudioService() {

    /**
     * Set by the injection in onCreate; because it is lateinit, reading it earlier throws.
     */
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager

    private val stopServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Acts only on the stop action: it drops foreground status, removes the notification
            // and clears the flag, but does not stop the service.
            if (intent.action == "taus_action_stop_service") {
                stopForeground(true)
                clearPlayingState()
            }
        }
    }

    private fun createStopFilter(): IntentFilter {
        return IntentFilter().apply {
            addAction("taus_action_stop_service")
        }
    }

    private fun clearPlayingState() {
        sharedPreferencesManager.setIsPlayingMedia(false)
    }

    override fun onCreate() {
        super.onCreate()
        (applicationContext as TAUSApp).appComponent().inject(this)
        // Registered after inject, so the receiver never reaches clearPlayingState before
        // sharedPreferencesManager is set.
        LocalBroadcastManager.getInstance(this).registerReceiver(stopServiceReceiver, createStopFilter())
    }

    override fun onDestroy() {
        timber.log.Timber.i("TausAudioPlayerService onDestroy()")
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopServiceReceiver)
        clearPlayingState()
        super.onDestroy()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        timber.log.Timber.i("TausAudioPlayerService Task removed")
        super.onTaskRemoved(rootIntent)
        // When the task is swiped away, foreground status is dropped and onStop is reused, which
        // clears the flag.
        this.stopForeground(true)
        onStop()
    }

    override fun onStop() {
        super.onStop()
        clearPlayingState()
    }

}
