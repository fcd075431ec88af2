/*
 * Starts VideosListActivity with the extras a playlist launch carries: URL-encoded Gson
 * VideoArguments and a source name. It then shows a SettingsBottomSheetFragment under a fixed tag,
 * recreates the activity, and looks the fragment up again by that tag. One sample server runs for
 * the whole class, and OnlineHost is shadowed for every test here.
 */
package com.sylavel.videos

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.video.brightcove.MediaParams
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.VideoGsonProvider
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Watch video, the player's settings sheet: shown over the full-screen list (as the player's
 * settings button shows it), it comes back when the system recreates the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class VideoSettingsSheetTest {
    companion object {
        /**
         * Class-level hooks, so a single sample server serves every test in the class and is
         * stopped after the last one.
         */
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun settingsSheetSurvivesRecreation() {
        // As the nav host's video playlist starts the list.
        val videos = listOf(VerticalVideo(videoId = "6401", videoTitle = "Harbour swim", aspectRatio = "9:16"))
        // videoListMetadata holds a one-video list that starts at index 0 with paging off.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideosListActivity::class.java)
            .putExtra("videoListMetadata", Uri.encode(VideoGsonProvider.INSTANCE.gson.toJson(VideoArguments(0, videos, false))))
            .putExtra("videoSource", "home")
        val controller = Robolectric.buildActivity(VideosListActivity::class.java, intent).setup()
        // The sheet is built for video 6401, the video the list holds.
        SettingsBottomSheetFragment(MediaParams(videoId = "6401"), false, true)
            .show(controller.get().supportFragmentManager, "SettingsBottomSheetFragment")
        // Idling runs the pending fragment transaction, so the sheet is added before the
        // recreation.
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys and rebuilds the activity with its saved state, as a configuration
        // change does, and the fragment manager restores fragments from that state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Passes only if a fragment is found under the same tag and it is again a
        // SettingsBottomSheetFragment.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("SettingsBottomSheetFragment") is SettingsBottomSheetFragment)
    }
}
