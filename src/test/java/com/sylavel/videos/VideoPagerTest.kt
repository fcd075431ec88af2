package com.sylavel.videos

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.BrightcoveConfigFactory
import app.video.brightcove.BrightcoveCredentials
import app.video.player.VideoPlayerConfig
import app.video.tracking.VideoCommentsHelper
import app.video.tracking.VideoEventTracker
import com.sylavel.videos.ui.adapter.VideoPagerAdapter
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.viewholders.NormalViewHolder
import com.sylavel.videos.ui.viewholders.VerticalViewHolder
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
 * Job 9 (watch video, full-screen list): VideosListActivity's pager, built as the activity builds it
 * (player factory from the app's Brightcove config), gives a vertical video a vertical player page
 * and a normal video a normal player page, and the vertical page's player gets the video it shows.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPagerTest {
    private inline fun <reified T> noOp(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) { java.lang.Boolean.TYPE -> false; String::class.java -> ""; else -> null }
    } as T

    @Test
    fun verticalAndNormalVideosGetTheirPages() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val builder = VideoPlayerConfig.Builder().setCredentials(BrightcoveCredentials("acct", "policy"), null)
            .setLoop(true).setAutoPlay(false).setDevMode(false)
        val adapter = VideoPagerAdapter(
            brightcoveConfig = builder,
            brightcove = BrightcoveConfigFactory.INSTANCE.createBrightcoveConfig(builder),
            coroutineScope = activity.lifecycleScope,
            videoPreferenceManager = VideoPreferences(activity),
            videoEventTracker = noOp<VideoEventTracker>(),
            onCloseClick = {},
            onSettingClicked = { _, _ -> },
            onUserLikedVideoClick = { _, _, _ -> },
            onUserUnlikeVideoClick = { _, _, _ -> },
            onUserLikedVideoIds = { _, _ -> },
            onFetchCommentsCount = null,
            onCtaLinkClick = { _, _, _ -> },
            isDTTVVideo = true,
            fromScreen = ScreenSource.DTTV,
            videoCommentsHelper = noOp<VideoCommentsHelper>(),
            currentVideoPlaybackState = null,
            castContext = null,
        )
        val pager = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        activity.setContentView(pager)
        adapter.videoList = listOf(
            VerticalVideo(videoId = "6301", videoTitle = "Harbour swim", aspectRatio = "9:16"),
            NormalVideo(videoId = "6302", videoTitle = "Budget night", creditedSource = "Sky News"),
        )
        shadowOf(Looper.getMainLooper()).idle()

        val first = pager.findViewHolderForAdapterPosition(0)
        assertTrue(first is VerticalViewHolder)
        (first as VerticalViewHolder).setViewHolderVisible(true)
        first.resumePlay()
        shadowOf(Looper.getMainLooper()).idle()
        val player = first.itemView.requireViewById<com.brightcove.player.view.BaseVideoView>(com.sylavel.videos.R.id.vertical_video_view)
        assertEquals("6301", player.currentVideo?.id)

        pager.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pager.findViewHolderForAdapterPosition(1) is NormalViewHolder)
    }
}
