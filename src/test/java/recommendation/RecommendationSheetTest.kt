package recommendation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.taus.EnvironmentConfig
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import com.sylavel.theaustralian.ui.splash.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.server.ConfigServer

/**
 * Job 27, the recommendations sheet, from the start: a subscriber who opens a story whose section the
 * config's half_page_config lists (the sample server's entry lists /business) sees the entry on the
 * main screen's sheet once, whose button opens the tab its deepLinkNavigationType names (Mind Games); a
 * story of another section shows none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class RecommendationSheetTest {
    companion object {
        private lateinit var server: ConfigServer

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
    fun storyOfAListedSectionShowsTheRecommendation() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView

        // A story of /news, which the entry does not list: its page shows the fetched story, and no sheet.
        openAsSubscriber(main, "News story two")
        await { Screens.texts(root).let { "News story two" in it && "News story one" !in it } }
        assertNull(sheet())

        main.onBackPressedDispatcher.onBackPressed()
        await { Screens.click(root, "BUSINESS") }
        openAsSubscriber(main, "Business story one")
        await { sheet()?.let { Screens.texts(it.window!!.decorView).contains("Play now") } == true }
        val texts = Screens.texts(sheet()!!.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("New: Mind Games", "Daily puzzles for subscribers")))
        assertTrue(Screens.click(sheet()!!.window!!.decorView, "Play now"))
        await { shadowOf(webView(root) ?: return@await false).lastLoadedUrl == server.url() + "mind-games/" }

        // Shown once for the entry and section: the story opened again shows no sheet.
        await { Screens.click(root, main.getString(R.string.tab_home_name)) }
        await { Screens.click(root, "BUSINESS") && "Business story one" in Screens.texts(root) }
        openAsSubscriber(main, "Business story one")
        await { Screens.texts(root).let { "Business story one" in it && "Business story two" !in it } }
        assertFalse(sheet()!!.isShowing)
    }

    /** A story tap starts onboarding; it answers as the store would after a purchase: a subscriber. */
    private fun openAsSubscriber(main: Activity, headline: String) {
        await { Screens.click(main.window.decorView, headline) }
        await { shadowOf(main).peekNextStartedActivityForResult() != null }
        val onboarding = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(onboarding, Activity.RESULT_OK, Intent().putExtras(onboarding).putExtra("extra_is_subscribed", true))
    }

    private fun sheet(): Dialog? = ShadowDialog.getLatestDialog()

    private fun webView(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webView(root.getChildAt(it)) }
        else -> null
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: " + Screens.texts(sheet()?.window?.decorView ?: return@check "no sheet") }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
