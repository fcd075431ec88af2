package com.sylavel.videos

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import analytics.UrlTransformerImpl
import app.video.brightcove.VideoContentResult
import app.video.source.VideoContentSource
import app.video.tracking.VideoCommentsHelper
import com.sylavel.videos.ui.comments.CommentsSheetResizer
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import kotlinx.coroutines.flow.emptyFlow
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelnovio.VideoPreferences

/**
 * Video comments: while the comments sheet is open, its slides (reported through the
 * list's view model, as CommentBottomSheetDialogFragment does) shrink the video pager; closing the
 * sheet gives the pager its full size back.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsSheetResizeTest {
    @Test
    fun sheetSlidesScaleTheVideoAndClosingRestoresIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = VideoListActivityViewModel(
            SavedStateHandle(),
            UrlTransformerImpl(),
            object : VideoContentSource { override suspend fun fetchVideos() = emptyFlow<VideoContentResult>() },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoCommentsHelper::class.java)) { _, _, _ -> null } as VideoCommentsHelper,
            VideoPreferences(activity),
        )
        val pager = View(activity)
        activity.setContentView(pager)
        shadowOf(Looper.getMainLooper()).idle()
        val events = mutableListOf<String>()
        CommentsSheetResizer(pager, viewModel, { false }, 0.3f, { events += "shown" }, { events += "dismissed" })
            .attach(activity)
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.emitVideoIndexChanged(600)          // the sheet opens at its peek height
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.updateScrollState(0.4f, pager.height / 2) // slid: its top half-way down the pager
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.5f, pager.scaleY, 0.01f)

        viewModel.emitRefreshEvent()                  // hidden
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1f, pager.scaleY, 0.001f)
        assertEquals(listOf("shown", "dismissed"), events)
    }
}
