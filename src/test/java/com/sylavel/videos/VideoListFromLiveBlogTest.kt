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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A live blog and its video full screen: from the start, a subscriber opens the business
 * live story, whose blog shows its served posts, and taps its hero video; the full-screen list the app
 * starts gives its page's player that video, and it plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
open class VideoListFromLiveBlogTest {
    companion object {
        private val sample = File("src/test/resources/server")
        private val folder = Files.createTempDirectory("videos").toFile()
        @BeforeClass @JvmStatic fun startServer() = Chain.startServer(folder.also { sample.copyRecursively(it) })
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    /** How the sample live story is served, and the page's player that plays its hero video. */
    protected open val story: (String) -> String = { it }
    protected open val player = Id.horizontal_video_view

    @Test
    fun heroVideoPlaysInTheFullScreenList() {
        val page = openHeroVideo(story)
        Chain.await({ Screens.texts(page).toString() }) { (find(page, player) as BaseVideoView?)?.currentVideo?.id == "6401" }
        Chain.await({ "not playing" }) { (find(page, player) as BaseVideoView).isPlaying }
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

        // The blog shows through the article route of TAUSNavHost, with its served posts.
        Chain.await({ Screens.texts(root).toString() }) { "Opening bell in two minutes" in Screens.texts(root) }
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).containsAll(listOf(
            "LIVE", "Markets live: the trading day as it happens", "Shares, currency and commodity moves through the day.", "Lee Banker",
        )))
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

/**
 * A 9:16 hero video (the sample live story served with that aspect ratio) plays on the list's vertical
 * page. A class of its own: surefire gives each class its own JVM, and a second main screen started in
 * one JVM after a first can stay blank.
 */
class VerticalVideoListFromLiveBlogTest : VideoListFromLiveBlogTest() {
    override val story: (String) -> String = { it.replace("\"duration\"", "\"aspect_ratio\": \"9:16\", \"duration\"") }
    override val player = Id.vertical_video_view
}
