package com.sylavel.videos

import android.view.View
import android.view.ViewGroup
import app.resources2.Id
import com.brightcove.player.view.BaseVideoView
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.videos.ui.VideosListActivity
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 9, watch a video full screen: from the start, a subscriber taps the business live story's hero
 * video; the full-screen list the app starts gives its page's player that video, and it plays. A 9:16
 * hero video (the sample live story served with that aspect ratio) plays on the list's vertical page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class VideoListFromLiveBlogTest {
    companion object {
        private val sample = File("src/test/resources/server")
        private val folder = Files.createTempDirectory("videos").toFile()
        @BeforeClass @JvmStatic fun startServer() = Chain.startServer(folder.also { sample.copyRecursively(it) })
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun heroVideoPlaysInTheFullScreenList() {
        val page = openHeroVideo { it }
        Chain.await({ Screens.texts(page).toString() }) { (find(page, Id.horizontal_video_view) as BaseVideoView?)?.currentVideo?.id == "6401" }
        Chain.await({ "not playing" }) { (find(page, Id.horizontal_video_view) as BaseVideoView).isPlaying }
    }

    @Test
    fun verticalHeroVideoPlaysOnTheVerticalPage() {
        val page = openHeroVideo { it.replace("\"duration\"", "\"aspect_ratio\": \"9:16\", \"duration\"") }
        Chain.await({ Screens.texts(page).toString() }) { (find(page, Id.vertical_video_view) as BaseVideoView?)?.currentVideo?.id == "6401" }
        Chain.await({ "not playing" }) { (find(page, Id.vertical_video_view) as BaseVideoView).isPlaying }
    }

    /** The live story served as [story] changes it; from the start, a subscriber taps its hero video: the list it starts, set up. */
    private fun openHeroVideo(story: (String) -> String): View {
        val page = "wp-json/content/v1/article/page/business-live"
        File(folder, page).writeText(story(File(sample, page).readText()))
        val main = Chain.mainScreen()
        val root = main.window.decorView
        Chain.await({ Screens.texts(root).toString() }) { Screens.click(root, "BUSINESS") }
        Chain.await({ Screens.texts(root).toString() }) { Screens.click(root, "Markets live: the trading day as it happens") }
        Chain.await({ "no onboarding" }) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val onboarding = shadowOf(main).nextStartedActivityForResult.intent
        Chain.subscribe(main, onboarding)

        Chain.await({ Screens.texts(root).toString() }) { "Opening bell in two minutes" in Screens.texts(root) }
        Chain.await({ Screens.texts(root).toString() }) { find(root, Id.aspect_ration_framelayout) { it.hasOnClickListeners() }?.performClick() == true }
        Chain.await({ "no video list" }) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val videos = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(VideosListActivity::class.java.name, videos.component?.className)

        return Robolectric.buildActivity(VideosListActivity::class.java, videos).setup().get().window.decorView
    }

    private fun find(v: View, id: Int, which: (View) -> Boolean = { true }): View? {
        if (v.id == id && which(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id, which)?.let { return it }
        return null
    }
}
