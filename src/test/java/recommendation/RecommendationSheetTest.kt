package recommendation

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The recommendations sheet, from the start: a subscriber who opens a story whose section the
 * config's half_page_config lists (the sample server's entry lists /business) sees the entry on the
 * main screen's sheet once, whose button opens the tab its deepLinkNavigationType names (Mind Games); a
 * story of another section shows none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class RecommendationSheetTest {
    companion object {
        private val server get() = Chain.server()
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun storyOfAListedSectionShowsTheRecommendation() {
        val main = Chain.mainScreen()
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
        // Home brings its own screens back (the story); back leads to the feed.
        await { Screens.click(root, main.getString(R.string.tab_home_name)) }
        await { Screens.texts(root).let { "Business story one" in it && "BUSINESS" !in it } }
        main.onBackPressedDispatcher.onBackPressed()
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
        Chain.subscribe(main, onboarding)
    }

    private fun sheet(): Dialog? = ShadowDialog.getLatestDialog()

    private fun webView(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webView(root.getChildAt(it)) }
        else -> null
    }

    private fun await(condition: () -> Boolean) =
        Chain.await({ Screens.texts(sheet()?.window?.decorView ?: return@await "no sheet").toString() }, condition)
}
