package com.sylavel.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import br.TrackingContext
import com.google.gson.Gson
import com.sylavel.video.viewmodel.NAVideoViewModel
import fp.Decoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vu.BrightcoveCompose
import yu.PlayerConfig

/**
 * Watch one video: the video screen's view model requests the video by the id the screen
 * was opened with, and the screen's player view (inflated from view_brightcove) gets that video
 * and plays it; the toolbar shows until the player hides it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {
    @Test
    fun requestedVideoPlaysOnTheScreensPlayerView() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = NAVideoViewModel(
            SavedStateHandle(), Decoder(), Gson(), BrightcoveCompose(PlayerConfig.Builder().build()),
            PlayerConfig.Builder(), TrackingContext()
        )
        val component = viewModel.createDefaultVideoComponent(activity, null)

        viewModel.requestVideo("6331234567001")

        assertEquals("6331234567001", component.videoView.currentVideo?.id)
        assertTrue(component.videoView.isPlaying)
        assertTrue(viewModel.showToolbar.value)
        viewModel.setShowToolbar(false)
        assertEquals(false, viewModel.showToolbar.value)
    }
}
