/*
 * Skins the audio control bar and routes its button actions to an optional
 * PlayerViewActionsCallback. The play/pause, rewind and fast-forward listeners are built once with
 * this view and returned through the overridden properties, so the base view wires these in place
 * of its own. Each playback state update runs the base handling first, then swaps the play/pause
 * icon and forwards the state to the callback. The companion accessors let code that holds only
 * the view read its controller, callback and playing status.
 */
package com.sylavel.theaustralian.audioplayer.widget

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.theaustralian.resources.AppDrawableIds

/**
 * Overriding audio control buttons to redirect
 * their extra actions to a [PlayerViewActionsCallback]
 * and also custom skin
 */
class TAUSAudioControlView(context: Context, attrs: AttributeSet?)
    : AudioControlView(context, attrs) {

    private
    val playPauseListener: DebouncedOnClickListener = PlayPauseClickListener(this)
    override val onPlayPause get() = playPauseListener

    private
    val rewindListener: View.OnClickListener = RewindClickListener(this)
    override val onRewind get() = rewindListener

    private
    val fastForwardListener: View.OnClickListener = FastForwardClickListener(this)
    override val onFastForward get() = fastForwardListener

    /**
     * Null until set; every use goes through a safe call, so with no callback the event is simply
     * dropped.
     */
    private var playerViewActionsCallback: PlayerViewActionsCallback? = null

    fun setPlayerViewActionsCallbackListener(callback: PlayerViewActionsCallback?) {
        this.playerViewActionsCallback = callback
    }

    /**
     * Falls back to 0 when there is no media controller or it has no playback state yet.
     */
    val contentPosition: Long
        get() = getMediaController()?.playbackState?.position ?: 0L

    interface PlayerViewActionsCallback {
        fun onPlayPause()
        fun onPlaybackStateChanged2(state: PlaybackStateCompat?)
        fun onSeekTo(position: Long)
        fun onRewind()
        fun onFastForward()
    }

    companion object {
        @JvmStatic
        fun mediaControllerOf(view: TAUSAudioControlView)
        = view.getMediaController()

        @JvmStatic
        fun callbackOf(view: TAUSAudioControlView)
        = view.playerViewActionsCallback

        /**
         * A null state counts as not playing and never reaches isPlaying.
         */
        @JvmStatic
        fun isPlayingState(view: TAUSAudioControlView, state: PlaybackStateCompat?)
        = state != null && view.isPlaying(state)
    }

    override fun updatePlaybackState(state: PlaybackStateCompat) {
        super.updatePlaybackState(state)

        // Shows the pause icon while playing and the play icon otherwise; skipped when the button
        // is null.
        btnPlayPause?.apply {
            setImageDrawable(if (isPlaying(state)) ContextCompat.getDrawable(context, AppDrawableIds.ic_pause_circle)
            else ContextCompat.getDrawable(context, AppDrawableIds.ic_player_play_circle_white))
        }

        playerViewActionsCallback?.onPlaybackStateChanged2(state)
    }
}
