/*
 * A ConstraintLayout that shows a MediaControllerCompat's metadata and playback state in its child
 * views and sends button taps and user seeks back as transport-control calls. Setting a controller
 * looks up the child views, registers a controller callback that pushes changes into those views,
 * and starts a runnable that re-reads metadata and state every updateInterval milliseconds on the
 * view's handler. Setting null, which also happens on detach, removes the pending runnable and
 * unregisters the callback. Subclasses can replace the listeners, the callback, the playing test
 * and the update steps through open members.
 */
package com.sylavel.newskit.audio.app.widget

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.frame.DebouncedOnClickListener
import java.util.concurrent.TimeUnit

/**
 * View that displays metadata and playback state of media item and provides buttons to control
 * playback.
 */
open class AudioControlView : ConstraintLayout {

    protected var callback: MediaControllerCompat.Callback? = null
        private set

    private var mediaController: MediaControllerCompat? = null

    protected fun getMediaController(): MediaControllerCompat? = mediaController

    open fun setMediaController(newController: MediaControllerCompat?) {
        // Removing the posted runnable first stops a second polling loop from starting when one
        // controller replaces another; handler is null while detached, so nothing is removed then.
        handler?.also { it.removeCallbacks(updateRunnable) }
        mediaController?.also { controller ->
            callback?.also { callback ->
                controller.unregisterCallback(callback)
                this.callback = null
            }
        }
        mediaController = newController

        newController?.also { controller ->
            initViews()
            createCallback().also { cb ->
                controller.registerCallback(cb)
                callback = cb
            }
            // Runs the first refresh at once; the runnable then posts itself again.
            updateRunnable.run()
        }
    }

    /**
     * The listener is attached once, on first access; the value is null if the layout has no view
     * with this id.
     */
    open val btnPlayPause by lazyNotThreadSafe {
        findViewById<ImageButton>(R.id.play_pause)?.also {
            it.setOnClickListener(onPlayPause)
        }
    }

    open val btnRewind by lazyNotThreadSafe {
        findViewById<ImageButton>(R.id.rewind)?.also {
            it.setOnClickListener(onRewind)
        }
    }

    open val btnFastForward by lazyNotThreadSafe {
        findViewById<ImageButton>(R.id.fast_forward)?.also {
            it.setOnClickListener(onFastForward)
        }
    }

    open val tvTimeElapsed by lazyNotThreadSafe {
        findViewById<TextView>(R.id.time_elapsed)
    }

    open val tvTimeTotal by lazyNotThreadSafe {
        findViewById<TextView>(R.id.time_total)
    }

    open val sbProgress by lazyNotThreadSafe {
        findViewById<SeekBar>(R.id.progress)?.also {
            it.setOnSeekBarChangeListener(onSeek)
        }
    }

    protected open val onPlayPause: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.also { controller ->
                controller.transportControls.also {
                    // A null playback state counts as not playing, so a tap then sends play.
                    if (controller.playbackState?.let { state -> isPlaying(state) } == true) {
                        it.pause()
                    } else {
                        it.play()
                    }
                }
            }
        }
    }

    protected open val onRewind: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.transportControls?.rewind()
        }
    }

    protected open val onFastForward: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.transportControls?.fastForward()
        }
    }

    protected open val onSeek: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                // Progress is in milliseconds because updateMetadata sets max to the duration in
                // milliseconds; updatePlaybackState also changes progress, but with fromUser
                // false, so its updates never come back as seeks.
                mediaController?.transportControls?.seekTo(progress.toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    /**
     * Delay in milliseconds between polls of the controller.
     */
    open var updateInterval = 200L

    protected open val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            mediaController?.also { controller ->
                updateMetadata(controller.metadata)
                controller.playbackState?.also { updatePlaybackState(it) }
                // The runnable posts itself again only while a controller is set, so clearing the
                // controller ends the loop at its next run.
                handler?.postDelayed(this, updateInterval)
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    protected open fun createCallback(): MediaControllerCompat.Callback {
        return Callback()
    }

    protected open fun initViews() {
        // Resolve views and attach listeners by invoking lazy properties.
        btnPlayPause
        btnRewind
        btnFastForward
        tvTimeElapsed
        tvTimeTotal
        sbProgress
    }

    protected open fun isPlaying(state: PlaybackStateCompat): Boolean {
        // Only STATE_PLAYING counts, so buffering or other states make the button send play and
        // show the play icon.
        return state.state == PlaybackStateCompat.STATE_PLAYING;
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clearing the controller here stops polling and releases the callback when the view
        // leaves the window.
        setMediaController(null)
    }

    protected open fun updateMetadata(metadata: MediaMetadataCompat?) {
        // For example, a duration of 215000 ms becomes 215 s, shown as "03:35", and sets the seek
        // bar max to 215000.
        val durationMs = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        val durationSeconds = durationMs?.let { TimeUnit.MILLISECONDS.toSeconds(it) } ?: 0L
        tvTimeTotal?.also {
            it.text = DateUtils.formatElapsedTime(durationSeconds)
        }
        sbProgress?.also {
            it.max = durationMs?.toInt() ?: 0
        }
    }

    protected open fun updatePlaybackState(state: PlaybackStateCompat) {
        // While playing, the position is projected forward from the last report: position 10000 ms
        // reported at elapsed time 50000, now 51500, speed 1.0 gives 10000 + 1500 = 11500 ms.
        // Other states show the stored position.
        val position = if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            state.position + ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) *
                    state.playbackSpeed).toLong()
        } else {
            state.position
        }
        tvTimeElapsed?.also {
            it.text = DateUtils.formatElapsedTime(
                TimeUnit.MILLISECONDS.toSeconds(position)
            )
        }

        sbProgress?.also {
            it.progress = position.toInt()
            // Buffered position uses the same millisecond scale as the secondary progress.
            it.secondaryProgress = state.bufferedPosition.toInt()
        }

        // The icon uses isPlaying, the same test as onPlayPause, so a subclass that overrides it
        // changes both together.
        btnPlayPause?.also {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    it.context,
                    if (isPlaying(state)) R.drawable.nk_audio_pause else R.drawable.nk_audio_play
                )
            )
        }
    }

    /**
     * Updates views as soon as the controller reports changes, between polls.
     */
    protected open inner class Callback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            updateMetadata(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            updatePlaybackState(state)
        }
    }
}
