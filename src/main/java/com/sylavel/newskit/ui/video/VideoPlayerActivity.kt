/*
 * Shows one video full screen. Callers build the launch Intent with createIntent, which stores the
 * Uri under INTENT_EXTRA_KEY_VIDEO_URI, and onCreate reads it back, hides the system bars and
 * passes the Uri to VideoPlayerView along with videoPlayerViewListener. The listener closes the
 * activity when playback ends, and onDestroy releases the player view, so the view's lifetime
 * follows the activity's.
 */
package com.sylavel.newskit.ui.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider

class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var videoPlayerView: VideoPlayerView

    /**
     * Of these callbacks, only onEnded does anything: it finishes the activity once playback
     * completes. First frame, errors and size changes are ignored here.
     */
    protected val videoPlayerViewListener = object : VideoPlayerViewListener {
        override fun onRenderedFirstFrame() {
        }

        override fun onError(exoPlaybackException: ExoPlaybackException) {
        }

        override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
        ) {
        }

        override fun onEnded() {
            finish()
        }

    }

    private fun hideSystemUI() {
        // SYSTEM_UI_FLAG_IMMERSIVE exists only from KitKat on, so older devices get the same flags
        // without it.
        val systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SYSTEM_UI_FLAG_LAYOUT_STABLE or
            SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_FULLSCREEN or
            SYSTEM_UI_FLAG_IMMERSIVE
        } else {
            SYSTEM_UI_FLAG_LAYOUT_STABLE or
            SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_FULLSCREEN
        }
        window.decorView.systemUiVisibility = systemUiVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        videoPlayerView = findViewById<VideoPlayerView>(R.id.video_player)!!

        hideSystemUI()
        Util.filterTouchesWhenObscured(this)

        // The extra is read as a Parcelable and safe-cast, so a missing extra or a non-Uri value
        // both take this branch. The early return skips setVideoUri, and the user sees a short
        // error toast as the screen closes.
        val videoUri = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_KEY_VIDEO_URI) as? Uri ?: run {
            timber.log.Timber.e("VideoUri not found, stopping.")
            Toast.makeText(this, R.string.video_error, LENGTH_SHORT).show()
            finish()
            return
        }

        videoPlayerView.setVideoUri(
                videoUri,
                videoPlayerViewListener,
                null,
                SKExoPlayerErrorMessageProvider(),
                null,
                true,
                true
        )
    }


    /**
     * videoPlayerView is assigned before the early exit in onCreate, so this lateinit read is
     * reached with the field set even when no Uri was found.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayerView.release()
    }

    companion object {
        const val INTENT_EXTRA_KEY_VIDEO_URI = "video_uri"

        /**
         * The older routers' intent for the video at the given Uri.
         */
        @JvmStatic
        fun createIntent(context: Context, uri: Uri): Intent =
            Intent(context, VideoPlayerActivity::class.java).putExtra(INTENT_EXTRA_KEY_VIDEO_URI, uri)
    }

}
