package com.sylavel.videos.util

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED
import android.media.AudioManager.OnAudioFocusChangeListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.logging.Log
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

private const val TAG = "AudioFocusManager"

/**
 * Class managing audio focus for a Brightcove video player.
 *
 * This class listens to the video play and pause events to request or abandon audio focus accordingly.
 * It adjusts the video playback based on the audio focus changes.
 *
 * @param context The context used to get the system's AudioManager service.
 * @param videoView The Brightcove video player view to manage.
 */
internal class AudioFocusManager(private val context: Context, private val videoView : BrightcoveExoPlayerVideoView) {
    // Handles audio focus via the AudioManager system service.
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Stores the audio focus request configuration.
    private var focusRequest : AudioFocusRequest? = null
    // Tracks whether audio focus has been granted.
    private var focusGranted = false

    // Listener to handle audio focus changes.
    private val focusListener = OnAudioFocusChangeListener { focusChange -> onAudioFocusChange(focusChange) }

    // Initializes listeners for video play and pause events.
    init {
        // Each instance adds its own PLAY and PAUSE listeners to this view's emitter.
        val eventEmitter = videoView.eventEmitter

        // Requests audio focus when video starts playing.
        eventEmitter.on(EventType.PLAY) { event -> onPlayStarted(event) }

        // Abandons audio focus when video is paused.
        eventEmitter.on(EventType.PAUSE) { event -> onPlayPaused(event) }
    }

    /**
     * Handles the video play started event.
     *
     * This method requests audio focus if the view does not report playing yet and focus has not been granted.
     *
     * @param event The event indicating the video play has started.
     */
    private fun onPlayStarted(event: Event) {
        Log.d(TAG, "Video started playing")
        // Focus is requested only while the view does not yet report playing and focus is not
        // held, so a repeated PLAY while focus is held does nothing.
        if (!videoView.isPlaying && !focusGranted) {
            requestAudioFocus()
        }
    }

    /**
     * Handles the video pause event.
     *
     * This method abandons audio focus if the view still reports playing and focus has been granted.
     *
     * @param event The event indicating the video has been paused.
     */
    private fun onPlayPaused(event: Event) {
        Log.d(TAG, "Video paused")
        // Focus is abandoned only if the view still reports playing when PAUSE arrives; otherwise
        // focus stays held and focusGranted stays true.
        if (videoView.isPlaying && focusGranted) {
            abandonAudioFocus()
        }
    }

    /**
     * Handles audio focus changes and adjusts video playback accordingly.
     *
     * @param focusChange The type of audio focus change.
     */
    private fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // Transient and permanent loss both pause. On permanent loss focus is abandoned so a
            // later PLAY requests it again; on transient loss focusGranted stays true.
            AUDIOFOCUS_LOSS_TRANSIENT, AUDIOFOCUS_LOSS -> {
                // Pauses the video when focus is lost.
                videoView.pause()
                if (focusChange == AUDIOFOCUS_LOSS) abandonAudioFocus()
                Log.d(TAG, "Audio focus lost, pausing video.")
            }
            // Playback starts on any gain, whether or not the video was playing before the loss.
            AUDIOFOCUS_GAIN -> {
                // Resumes the video when focus is regained.
                videoView.start()
                Log.d(TAG, "Audio focus regained, resuming video.")
            }
        }
    }

    /**
     * Abandons audio focus if it is currently held.
     */
    fun abandonAudioFocus() {
        if (focusGranted) {
            focusRequest?.let {
                audioManager.abandonAudioFocusRequest(it)
                Log.d(TAG, "Audio focus abandoned.")
            }
            // The flag is cleared so that the next PLAY can request focus again.
            focusGranted = false
        }
    }

    /**
     * Requests audio focus for video playback.
     *
     * This method checks if focus is already granted. If not, it requests focus and starts the video.
     */
    fun requestAudioFocus() {
        if (!focusGranted) {
            // Each attempt builds a new request, and abandonAudioFocus releases whichever one was
            // stored last.
            focusRequest = AudioFocusRequest.Builder(AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(focusListener)
                .build()

            // The request is copied to a local because a mutable property cannot be smart-cast to
            // non-null.
            val req = focusRequest ?: return
            val result = audioManager.requestAudioFocus(req)

            if (result == AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d(TAG, "Audio focus granted, starting video.")
                focusGranted = true
                // Playback starts only after the grant, so on failure this class leaves the video
                // stopped.
                videoView.start()
            } else {
                Log.w(TAG, "Audio focus request failed.")
            }
        }
    }
}
