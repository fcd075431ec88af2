package com.sylavel.videos

import android.view.View
import android.view.ViewGroup
import app.resources2.Id
import com.brightcove.player.view.BaseVideoView
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.videos.ui.VideosListActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 6 and 9, a live blog and its video full screen: from the start, a subscriber opens the business
 * live story, whose blog shows its served posts, and taps its hero video; the full-screen list the app starts gives its page's player that video, and it plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class VideoListFromLiveBlogTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun heroVideoPlaysInTheFullScreenList() {
        val main = Chain.mainScreen()
        val root = main.window.decorView
        Chain.await({ Screens.texts(root).toString() }) { Screens.click(root, "BUSINESS") }
        Chain.await({ Screens.texts(root).toString() }) { Screens.click(root, "Markets live: the trading day as it happens") }
        Chain.await({ "no onboarding" }) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val onboarding = shadowOf(main).nextStartedActivityForResult.intent
        Chain.subscribe(main, onboarding)

        // Job 6: the blog shows through the article route of TAUSNavHost, with its served posts.
        Chain.await({ Screens.texts(root).toString() }) { "Opening bell in two minutes" in Screens.texts(root) }
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).containsAll(listOf(
            "LIVE", "Markets live: the trading day as it happens", "Shares, currency and commodity moves through the day.", "Lee Banker",
        )))
        Chain.await({ Screens.texts(root).toString() }) { find(root, Id.aspect_ration_framelayout) { it.hasOnClickListeners() }?.performClick() == true }
        Chain.await({ "no video list" }) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val videos = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(VideosListActivity::class.java.name, videos.component?.className)

        val page = Robolectric.buildActivity(VideosListActivity::class.java, videos).setup().get().window.decorView
        Chain.await({ Screens.texts(page).toString() }) { (find(page, Id.horizontal_video_view) as BaseVideoView?)?.currentVideo?.id == "6401" }
        Chain.await({ "not playing" }) { (find(page, Id.horizontal_video_view) as BaseVideoView).isPlaying }
    }

    private fun find(v: View, id: Int, which: (View) -> Boolean = { true }): View? {
        if (v.id == id && which(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id, which)?.let { return it }
        return null
    }
}
