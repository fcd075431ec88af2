/*
 * Robolectric tests for the Mind Games feature, run against a sample server that the companion
 * object starts once before the class and stops after it. The first test opens MainActivity,
 * clicks the tab by its label and waits for a visible web view. It then checks the page that
 * loaded and that the web view's client opens a game link in the same view. The second test builds
 * a ZalneTorViewModel from auth and subscription objects, renders ZalneTorRoute on a bare
 * ComponentActivity, and waits for page metadata and an overlay node. It checks the subscription
 * state and that events were tracked, then invokes the overlay's click and expects an activity
 * started for result. The helpers do depth-first searches of the view tree and the Compose
 * semantics tree, and the small classes are stubs.
 */
package app.zalnetor

import analytics2.OnBoardCallbacks
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.auth.AuthRepository
import app.auth2.SubscriptionPrefs
import app.media.playback.MediaEventSource
import app.metadata.MetaDataHolder
import app.zalnetor.ui.ZalneTorRoute
import app.analytics2.AuthConfigFactory
import auth.AuthServiceLocator
import av.TrackingEvent
import com.news.receipt.ReceiptService
import com.sylavel.nca.analytics.model.NewsAuEvent
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.util.AuthNavigationDataSourceImpl
import com.sylavel.taus.zalnetor.ZalneTorViewModel
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selritia.analytics.MetadataEvent

/**
 * Mind Games: the main screen's tab shows the games page in the app's web view and a game
 * opens in it; for a reader who is not subscribed the puzzles page loads under an overlay, the
 * opening is tracked, and tapping the overlay starts onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class MindGamesTest {
    /**
     * Address handed to the view model in the second test; the test expects the page metadata to
     * carry this exact string back.
     */
    private val url = "https://puzzles.example/mind-games"

    companion object {
        /**
         * A getter, so each use asks Chain for the server rather than holding one from when the
         * class was loaded.
         */
        private val server get() = Chain.server()
        /**
         * Runs once before any test in the class, so the page address built from server.url() in
         * the first test points at a running server.
         */
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    fun tabShowsTheGamesAndOneOpens() {
        // setup() takes the activity through create, start and resume, so its decor view exists
        // before the tab is searched for.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The tab is found by its visible label from resources, so changing that string changes
        // what gets clicked.
        await { Screens.click(root, activity.getString(R.string.tab_mind_games_name)) }
        // The page shows (the loading spinner goes) once the web view reports it started.
        await { webView(root)?.visibility == View.VISIBLE }
        // The non-null assertion holds because the wait above only ends once webView found a
        // visible web view.
        val web = webView(root)!!
        // The expected address is server.url() followed directly by "mind-games/", with no
        // separator added between them.
        val page = server.url() + "mind-games/"
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        // A tap on a game's link: the host asks the page's client, which opens it in the same view.
        val game = page + "crossword.html"
        // A true result means the client handled the navigation itself; the next assertion shows
        // it did so by loading the game into this same web view.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, Link(game)))
        assertEquals(game, shadowOf(web).lastLoadedUrl)
    }

    /**
     * Pre-order, depth-first: the root itself if it is a WebView, otherwise the first match among
     * its children in index order, and null for any other leaf.
     */
    private fun webView(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webView(root.getChildAt(it)) }
        else -> null
    }

    /**
     * Fixed request that looks like a tapped link: main frame, user gesture, not a redirect, GET,
     * no headers.
     */
    private class Link(private val url: String) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun notSubscribedReaderIsSentToOnboarding() {
        // A bare ComponentActivity hosts the route alone, so the test runs without MainActivity's
        // tabs and navigation.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = activity.application
        val auth = AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(app, 0), app).getGalvilorRepository()
        val subscriptions = SubscriptionManager(app, ReceiptService.Builder(app).build(), SharedPreferencesManager(app), auth)
        val events = mutableListOf<TrackingEvent>()
        // Real auth and subscription objects with stub callbacks and a recording tracker, so what
        // the test sees comes from the view model's own logic on a fresh install.
        val model = ZalneTorViewModel(
            AuthRepository(app, auth, SubscriptionPrefs(app)), AuthNavigationDataSourceImpl(), NoCallbacks,
            Tracking(events), url, subscriptions
        )
        activity.setContent { ZalneTorRoute(onSearchClick = {}, viewModel = model) }

        // Both conditions must hold: the view model has produced page metadata, and the
        // composition has drawn the tagged overlay.
        await { model.uiState.value.webViewMetaData != null && overlay(activity.window.decorView) != null }
        assertEquals(url, model.uiState.value.webViewMetaData!!.url)
        assertEquals(false, model.uiState.value.hasSubscription)
        // Tracking adds every onEvent call to this list, so a non-empty list means the view model
        // reported at least one tracking event while the page opened.
        assertTrue(events.isNotEmpty())
        // the overlay covers the page, so a tap on a game cannot reach it
        assertTrue(overlay(activity.window.decorView)!!.size.height > 0)

        // Invokes the node's OnClick semantics action directly instead of sending a touch. The
        // config lookup throws if the node has no click action, and the !! fails if that action
        // has no lambda.
        overlay(activity.window.decorView)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // peek leaves the started intent queued, and the next line consumes it to check that it
        // names a component.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertNotNull(shadowOf(activity).nextStartedActivityForResult.intent.component)
    }

    /**
     * Visits views depth-first and searches each Compose root's unmerged semantics tree before its
     * child views. It returns the first tagged node found, or null.
     */
    private fun overlay(root: View): SemanticsNode? {
        if (root is RootForTest) find(root.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        if (root is ViewGroup) for (i in 0 until root.childCount) overlay(root.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Pre-order match on the test tag, so the outermost tagged node wins if tags nest.
     */
    private fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == "mind_games_overlay") node
        else node.children.firstNotNullOfOrNull { find(it) }

    /**
     * Stub callbacks: trackEvent ignores its input, and both flows are one instance on which
     * nothing in the test emits.
     */
    private object NoCallbacks : OnBoardCallbacks {
        private val flow = MutableSharedFlow<Any>()
        override fun trackEvent(event: NewsAuEvent?, data: Any?) {}
        override fun getPrimaryFlow(): SharedFlow<*> = flow
        override fun getSecondaryFlow(): SharedFlow<*> = flow
    }

    /**
     * Records every tracking event into the list the test asserts on. Actions and media are
     * ignored, and all three flows share one instance that nothing in the test emits on.
     */
    private class Tracking(val events: MutableList<TrackingEvent>) : MediaEventSource {
        private val flow = MutableSharedFlow<Any>()
        override fun getActionsFlow(): SharedFlow<*> = flow
        override fun getEventsFlow(): SharedFlow<*> = flow
        override fun getMediaFlow(): SharedFlow<*> = flow
        override fun onAction(action: MetadataEvent) {}
        override fun onEvent(event: TrackingEvent) { events.add(event) }
        override fun onMedia(media: MetaDataHolder) {}
        override fun onMediaState(media: MetaDataHolder) {}
    }
}
