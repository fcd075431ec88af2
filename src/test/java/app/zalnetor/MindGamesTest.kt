package app.zalnetor

import analytics2.OnBoardCallbacks
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import selritia.analytics.MetadataEvent

/**
 * Job 14, Mind Games: for a reader who is not subscribed the puzzles page loads under an overlay,
 * the opening is tracked, and tapping the overlay starts onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class MindGamesTest {
    private val url = "https://puzzles.example/mind-games"

    @Test
    fun notSubscribedReaderIsSentToOnboarding() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = activity.application
        val auth = AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(app, 0), app).getGalvilorRepository()
        val subscriptions = SubscriptionManager(app, ReceiptService.Builder(app).build(), SharedPreferencesManager(app), auth)
        val events = mutableListOf<TrackingEvent>()
        val model = ZalneTorViewModel(
            AuthRepository(app, auth, SubscriptionPrefs(app)), AuthNavigationDataSourceImpl(), NoCallbacks,
            Tracking(events), url, subscriptions
        )
        // The web view never reports a page here, so its loading spinner would animate forever:
        // animations are switched off as in the developer settings.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity.setContent { ZalneTorRoute(onSearchClick = {}, viewModel = model) }

        await { model.uiState.value.webViewMetaData != null && overlay(activity.window.decorView) != null }
        assertEquals(url, model.uiState.value.webViewMetaData!!.url)
        assertEquals(false, model.uiState.value.hasSubscription)
        assertTrue(events.isNotEmpty())

        overlay(activity.window.decorView)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertNotNull(shadowOf(activity).nextStartedActivityForResult.intent.component)
    }

    private fun overlay(root: View): SemanticsNode? {
        if (root is RootForTest) find(root.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        if (root is ViewGroup) for (i in 0 until root.childCount) overlay(root.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == "mind_games_overlay") node
        else node.children.firstNotNullOfOrNull { find(it) }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private object NoCallbacks : OnBoardCallbacks {
        private val flow = MutableSharedFlow<Any>()
        override fun trackEvent(event: NewsAuEvent?, data: Any?) {}
        override fun getPrimaryFlow(): SharedFlow<*> = flow
        override fun getSecondaryFlow(): SharedFlow<*> = flow
    }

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
