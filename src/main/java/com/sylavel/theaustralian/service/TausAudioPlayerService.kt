/*
 * Extends a shared audio player service so that its media notification uses this app's icon, a
 * seek step taken from resources and no stop button. Every seek, play/pause and stop sent through
 * the notification controls is reported to SharedPreferencesManager before the default handling
 * runs. Dependencies are injected in onCreate after super.onCreate, so sharedPreferencesManager
 * can be used only once onCreate has run. release() always clears the audio-active flag before the
 * base service releases. IntentBuilder packs the media and the notification text into the extras
 * of the Intent that starts this service.
 */
package com.sylavel.theaustralian.service

import android.content.Context
import android.content.Intent
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.LegacyPlayerNotificationManager as PlayerNotificationManager
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.newskit.frame.audio.AudioPlayerService
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.di.helper.SharedPreferencesManager
import java.io.Serializable
import javax.inject.Inject

class TausAudioPlayerService : AudioPlayerService() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun getPlayerNotificationManager(intent: Intent?): PlayerNotificationManager {
        return super.getPlayerNotificationManager(intent).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            // Fast-forward and rewind both read the same integer resource, so changing it changes
            // both steps.
            setFastForwardIncrementMs(applicationContext.resources.getInteger(R.integer.forward_rewind_increment).toLong())
            setRewindIncrementMs(applicationContext.resources.getInteger(R.integer.forward_rewind_increment).toLong())
            setUseStopAction(false)
            // Each override records the event and then hands off to DefaultControlDispatcher, so
            // the player behaves as it would by default.
            setControlDispatcher(object : DefaultControlDispatcher() {
                override fun dispatchSeekTo(player: Player?, windowIndex: Int, positionMs: Long): Boolean {
                    "TAUS dispatchSeekTo-> Duration: ${player?.duration} contentPosition: ${player?.contentPosition}"
                    sharedPreferencesManager.onAudioControlDispatched()
                    return super.dispatchSeekTo(player, windowIndex, positionMs)
                }

                override fun dispatchSetPlayWhenReady(player: Player?, playWhenReady: Boolean): Boolean {
                    "TAUS dispatchSetPlayWhenReady-> Duration: ${player?.duration} contentPosition: ${player?.contentPosition}"
                    sharedPreferencesManager.onAudioControlDispatched()
                    return super.dispatchSetPlayWhenReady(player, playWhenReady)
                }

                override fun dispatchStop(player: Player?, reset: Boolean): Boolean {
                    "TAUS dispatchStop-> Duration: ${player?.duration} contentPosition: ${player?.contentPosition}"
                    // A null player reports 0 for both duration and position. For example, a stop
                    // at 90 000 ms of a 300 000 ms track passes (300000, 90000).
                    sharedPreferencesManager.onAudioStopped(player?.duration ?: 0, player?.contentPosition ?: 0)
                    return super.dispatchStop(player, reset)
                }
            })
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The cast requires the running Application to be TAUSApp. Any other Application class
        // throws ClassCastException here.
        val component = (applicationContext as TAUSApp).appComponent
        component.serviceComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    /**
     * When the app's task is removed, the service drops its foreground state and notification,
     * asks to stop itself and frees the player.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopForeground(true)
        stopSelf()
        release()
    }

    override fun release() {
        sharedPreferencesManager.setAudioActive(false)
        super.release()
    }


    /**
     * Each setter returns the builder so that calls can be chained. Any field left unset is stored
     * as a null extra.
     */
    class IntentBuilder(private val context: Context) {

        private var media: Media? = null
        private var title: String? = null
        private var description: String? = null
        private var largeIconUrl: String? = null

        fun build(): Intent {
            return Intent(context, TausAudioPlayerService::class.java).apply {
                putExtra("media", media as Serializable?)
                putExtra("content_title", title)
                putExtra("content_description", description)
                putExtra("large_icon_url", largeIconUrl)
            }
        }

        fun setMedia(media: Media?) = this.apply {
            this.media = media
        }

        fun setTitle(title: String?) = this.apply {
            this.title = title
        }

        fun setDescription(description: String?) = this.apply {
            this.description = description
        }

        fun setLargeIconUrl(largeIconUrl: String?) = this.apply {
            this.largeIconUrl = largeIconUrl
        }

    }
}
