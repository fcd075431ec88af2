package com.sylavel.videos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.resources2.Id
import app.taus.EnvironmentConfig
import com.brightcove.player.view.BaseVideoView
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import com.sylavel.theaustralian.ui.splash.SplashActivity
import com.sylavel.videos.ui.VideosListActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.server.ConfigServer

/**
 * Job 9, watch a video full screen: from the start, a subscriber taps the business live story's hero
 * video; the full-screen list the app starts gives its page's player that video, and it plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class VideoListFromLiveBlogTest {
    companion object {
        private lateinit var server: ConfigServer

        /** The app reads the sample server's address as it is created. */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = ConfigServer.start(File("src/test/resources/server"), 0)
            System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(EnvironmentConfig.SERVER_PROPERTY)
            server.stop()
        }
    }

    @Test
    fun heroVideoPlaysInTheFullScreenList() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await({ "splash" }) { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        await({ Screens.texts(root).toString() }) { Screens.click(root, "BUSINESS") }
        await({ Screens.texts(root).toString() }) { Screens.click(root, "Markets live: the trading day as it happens") }
        await({ "no onboarding" }) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val onboarding = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(onboarding, Activity.RESULT_OK, Intent().putExtras(onboarding).putExtra("extra_is_subscribed", true))

        await({ Screens.texts(root).toString() }) { "Opening bell in two minutes" in Screens.texts(root) }
        await({ Screens.texts(root).toString() }) { find(root, Id.aspect_ration_framelayout) { it.hasOnClickListeners() }?.performClick() == true }
        await({ "no video list" }) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val videos = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(VideosListActivity::class.java.name, videos.component?.className)

        val page = Robolectric.buildActivity(VideosListActivity::class.java, videos).setup().get().window.decorView
        await({ Screens.texts(page).toString() }) { (find(page, Id.horizontal_video_view) as BaseVideoView?)?.currentVideo?.id == "6401" }
        await({ "not playing" }) { (find(page, Id.horizontal_video_view) as BaseVideoView).isPlaying }
    }

    private fun find(v: View, id: Int, which: (View) -> Boolean = { true }): View? {
        if (v.id == id && which(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id, which)?.let { return it }
        return null
    }

    private fun await(state: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: " + state() }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
