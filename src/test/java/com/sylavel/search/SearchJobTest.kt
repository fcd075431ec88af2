package com.sylavel.search

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.media.playback.MediaEventSource
import app.metadata.MetaDataHolder
import app.screen.ScreenEvent
import app.taus.EnvironmentConfig
import auth.AuthManager
import av.TrackingEvent
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.SearchMode
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.client.ClientSearch
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.news.receipt.ReceiptService
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.theaustralian.start.Screens
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.ui.SearchRoute
import search.ui.StoriesScreen
import selritia.analytics.MetadataEvent
import standin.server.ConfigServer

/**
 * Job 15, search: typing on the search screen lists the suggestions index's queries, and a submitted
 * query reaches the stories list, which shows the content index's hits; both come from the search
 * endpoint (the stand-in server, through EnvironmentConfig).
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @Test
    fun submittedQueryShowsTheHitsOfTheContentIndex() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val server = ConfigServer.start(File("src/test/resources/server"), 0)
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.url())
        val tracking = object : MediaEventSource {
            override fun onAction(action: MetadataEvent) {}
            override fun onEvent(event: TrackingEvent) {}
            override fun onMedia(media: MetaDataHolder) {}
            override fun onMediaState(media: MetaDataHolder) {}
            override fun getActionsFlow() = MutableSharedFlow<Any>()
            override fun getEventsFlow() = MutableSharedFlow<Any>()
            override fun getMediaFlow() = MutableSharedFlow<Any>()
        }
        val prefs = SharedPreferencesManager(context)
        val subscriptions = SubscriptionManager(context, ReceiptService.Builder(context).build(), prefs, AuthManager())
        val client = ClientSearch(ApplicationID(EnvironmentConfig.getApiKey(1)), APIKey(EnvironmentConfig.getClientSecret(1)), LogLevel.All)
        val boxState = SearchBoxState()
        val suggestions = HitsSearcher(client, IndexName(EnvironmentConfig.getQuerySuggestionIndex(1)))
        val stories = HitsSearcher(client, IndexName(EnvironmentConfig.getContentIndex(1)))
        val suggestionsBox = SearchBoxConnector(suggestions, searchMode = SearchMode.AsYouType)
        val storiesBox = SearchBoxConnector(stories, searchMode = SearchMode.AsYouType)
        val searchViewModel = SearchViewModel(suggestionsBox, ConnectionHandler(suggestionsBox), suggestions, boxState, prefs, tracking, subscriptions)

        // Typing on the search screen shows the suggestions index's queries.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SearchRoute({}, {}, {}, {}, {}, {}, searchViewModel)
        }
        shadowOf(Looper.getMainLooper()).idle()
        boxState.setText("bud", false)
        waitForTexts(activity, listOf("Title search", "budget surplus", "budget reply"))

        // The stories list comes up once the query is submitted, as the screen's Idle state does.
        activity.setContent {}
        searchViewModel.setEvent(ScreenEvent.SubmitSearch("budget"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(boxState.query, boxState.query == "budget")
        val storiesViewModel = StoriesViewModel(storiesBox, ConnectionHandler(storiesBox), stories, boxState)
        activity.setContent {
            StoriesScreen(searchQuery = boxState.query, model = storiesViewModel, enableCancelSearch = {}, onArticleClicked = {})
        }
        waitForTexts(activity, listOf("Budget surplus forecast", "By JANE CITIZEN", "Budget week in review"))
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY)
        server.stop()
        assertTrue(prefs.getRecentSearchedItems().toString(), "budget" in prefs.getRecentSearchedItems())
    }

    private fun waitForTexts(activity: ComponentActivity, want: List<String>) {
        val end = System.currentTimeMillis() + 15_000
        while (!Screens.texts(activity.window.decorView).containsAll(want) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val texts = Screens.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(want))
    }
}
