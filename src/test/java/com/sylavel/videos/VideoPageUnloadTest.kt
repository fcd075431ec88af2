/*
 * Two Robolectric tests of the vertical video pager's players. The first binds a two-page
 * VideoPagerAdapter in a vertical RecyclerView, scrolls, and records which video IDs reach the
 * tracker's onMediaUnload. The second builds one vertical player straight from
 * DefaultVideoPlayerFactory and checks its mute state against VideoPreferences before and after
 * the activity is destroyed. Java dynamic proxies take the place of the tracker and comments
 * helper interfaces. The main looper is drained after each change so posted work has run before
 * the assertions.
 */
package com.sylavel.videos

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.brightcove.BrightcoveCredentials
import app.video.brightcove.MediaParams
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.VideoPlayerConfig
import app.video.tracking.VideoCommentsHelper
import app.video.tracking.VideoEventTracker
import com.brightcove.player.view.BaseVideoView
import com.sylavel.videos.ui.adapter.VideoPagerAdapter
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.util.ScreenSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelnovio.VideoPreferences

/**
 * Watch video, the video tab's vertical list (DTTV): a page scrolled out of the window reports
 * its own video to the tracker's unload event; a closed screen's player no longer follows the
 * mute setting.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPageUnloadTest {
    @Test
    fun pageScrolledAwayUnloadsItsVideo() {
        // setup() takes the activity through create, start and resume, so its lifecycleScope is
        // active for the adapter's coroutines.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val unloaded = mutableListOf<String?>()
        // The handler sees every tracker call but records only onMediaUnload, taking the video ID
        // from its first MediaParams argument, or null when that argument is null.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoEventTracker::class.java)) { _, method, args ->
            if (method.name == "onMediaUnload") unloaded += (args[0] as MediaParams?)?.videoId
            null
        } as VideoEventTracker
        // The builder itself goes to the adapter, while the factory gets config.build().
        val config = VideoPlayerConfig.Builder().setCredentials(BrightcoveCredentials("account", "policy"), null).setDevMode(false)
        val adapter = VideoPagerAdapter(
            brightcoveConfig = config, brightcove = DefaultVideoPlayerFactory(config.build()),
            coroutineScope = activity.lifecycleScope, videoPreferenceManager = VideoPreferences(activity),
            videoEventTracker = tracker, onCloseClick = {}, onSettingClicked = { _, _ -> },
            onUserLikedVideoClick = { _, _, _ -> }, onUserUnlikeVideoClick = { _, _, _ -> }, onUserLikedVideoIds = { _, _ -> },
            onFetchCommentsCount = null, onCtaLinkClick = { _, _, _ -> }, isDTTVVideo = true, fromScreen = ScreenSource.DTTV,
            videoCommentsHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoCommentsHelper::class.java)) { _, _, _ -> null } as VideoCommentsHelper,
            currentVideoPlaybackState = null, castContext = null,
        )
        // A vertical LinearLayoutManager makes each video a row stacked downwards, and the
        // full-window layout params decide how many rows are laid out at once.
        val pager = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        activity.setContentView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Both items are set after the view is in the window, and the idle that follows lets the
        // layout pass bind them.
        adapter.videoList = listOf(
            VerticalVideo(videoId = "6401", videoTitle = "Harbour swim", aspectRatio = "9:16"),
            VerticalVideo(videoId = "6402", videoTitle = "Budget night", aspectRatio = "9:16"),
        )
        shadowOf(Looper.getMainLooper()).idle()

        // Moving to position 1 takes page 0 out of view; after idling, exactly one unload, for
        // 6401, is expected and none for 6402, which is now shown.
        pager.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("6401"), unloaded)
    }

    @Test
    fun closedScreenPlayerStopsFollowingTheMuteSetting() {
        // The controller is kept because the activity is later paused, stopped and destroyed
        // through it.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val preferences = VideoPreferences(controller.get())
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoEventTracker::class.java)) { _, _, _ -> null } as VideoEventTracker
        val config = VideoPlayerConfig.Builder().setCredentials(BrightcoveCredentials("account", "policy"), null).setDevMode(false)
        // As the vertical list's page makes its player.
        val helper = DefaultVideoPlayerFactory(config.build()).createVerticalPlayer(
            BaseVideoView(controller.get()), null, null, null, preferences, tracker, false, null, null, null,
            ScreenSource.DTTV, null, null, null, null, null, null, null, null,
        )
        // With the activity alive, turning the setting on must mute the helper once the looper has
        // run the change.
        preferences.setVerticalOpenOnMute(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(helper.isMuted)

        // Destroying the activity ends the lifecycle the player was created in before the setting
        // is switched off.
        controller.pause().stop().destroy()
        preferences.setVerticalOpenOnMute(false)
        shadowOf(Looper.getMainLooper()).idle()

        // Still muted means the change made after destruction did not reach the player.
        assertTrue(helper.isMuted)
    }
}
