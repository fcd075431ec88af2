package com.sylavel.videos

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import analytics.UrlTransformerImpl
import app.video.brightcove.VideoContentResult
import app.video.source.VideoContentSource
import app.video.tracking.VideoCommentsHelper
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.VideoAction
import com.sylavel.videos.util.VideoGsonProvider
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import kotlinx.coroutines.flow.emptyFlow
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelnovio.VideoPreferences

/**
 * Watch video: the arguments MainActivity sends to the full-screen list (VideoArguments as
 * Uri-encoded JSON) come out of the list's view model as the same videos, in order, at the index given.
 */
@RunWith(RobolectricTestRunner::class)
class VideoListArgumentsTest {
    @Test
    fun listStartsWithTheVideosMainActivityPasses() {
        val videos = listOf(
            VerticalVideo(videoId = "6301", videoTitle = "Harbour swim", aspectRatio = "9:16"),
            NormalVideo(videoId = "6302", videoTitle = "Budget night", preRollAdsUrl = "https://ads.example/tag"),
        )
        // As MainActivity.openVideoPlayer encodes them for the "videoListMetadata" extra.
        val extra = Uri.encode(VideoGsonProvider.INSTANCE.gson.toJson(VideoArguments(1, videos, false)))

        val viewModel = VideoListActivityViewModel(
            SavedStateHandle(),
            UrlTransformerImpl(),
            object : VideoContentSource { override suspend fun fetchVideos() = emptyFlow<VideoContentResult>() },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoCommentsHelper::class.java)) { _, _, _ -> null } as VideoCommentsHelper,
            VideoPreferences(RuntimeEnvironment.getApplication()),
        )
        // As VideosListActivity.onCreate hands them on.
        viewModel.handleEvent(VideoAction.SetVideoArgument(extra))
        viewModel.handleEvent(VideoAction.RefreshVideos.INSTANCE)

        val state = viewModel.uiStateFlow.value
        assertEquals(videos, state.videoList)
        assertEquals(1, state.currentVideoIndex)
    }
}
