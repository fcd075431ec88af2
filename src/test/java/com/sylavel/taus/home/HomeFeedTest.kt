/*
 * Three tests cover the home feed at different depths. The first wires the config and content
 * stack by hand against a server started once for the class from a temporary copy of the test
 * resources. In it, AppConfigManager fetches config into a DataStore, HomeTabViewModel reads the
 * sections from that store, and HomeSectionViewModel loads a route's stories and emits navigation
 * effects. The second gives HomeTabViewModel a callback whose sections flow throws, and watches
 * the thread's uncaught-exception handler. The third starts MainActivity in a wide landscape
 * configuration and drives it only through its view tree.
 */
package com.sylavel.taus.home

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.callbacks.HomeTabRepository
import app.callbacks.ResultCallback
import app.config.AppConfigManager
import app.content.ContentNewsSource
import app.di.NetworkModule
import app.feed.ContentFeed
import app.feed.OfflineContentCache
import app.home.NavigationEffect
import app.home.NewsEvent
import app.home.SectionListItem
import app.home.SectionLoadState
import app.media.playback.MediaEventSource
import app.metadata.MetaDataHolder
import app.analytics2.AuthConfigFactory
import auth.AuthServiceLocator
import av.TrackingEvent
import com.google.gson.Gson
import com.news.receipt.ReceiptService
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.labelConfig.LabelConfigurations
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.util.AppUtil
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import com.sylavel.taus.home.viewmodel.HomeTabViewModel
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import config.DataStoreConfigStore
import config.RemoteConfigRepository
import java.io.File
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import selritia.analytics.MetadataEvent

/**
 * The home feed by section tabs: the tabs are the sections of the sitemap the app fetched
 * at start, and a tab's feed is its route's content from ContentAPI (both served by the stand-in
 * server from the sample set); tapping a story asks to open it, for a reader who is not subscribed.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * The scope runs on IO with a SupervisorJob, so one failed child does not cancel the other
     * work it hosts, such as the DataStore's. tearDown cancels it after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // The server is started from a temporary copy of the resources, not from the source
            // tree itself.
            val folder = Files.createTempDirectory("home").toFile()
            File("src/test/resources/server").copyRecursively(folder)
            Chain.startServer(folder)
        }

        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun tabsFromSitemapAndSectionFeedFromContentApi() {
        val network = NetworkModule.INSTANCE
        val configRetrofit = network.createConfigRetrofit(OkHttpClient(), 0)
        // This one store instance goes to AppConfigManager and, later, to HomeTabRepository and
        // the section model, so the tabs read exactly what fetchUpdate wrote.
        val store = DataStoreConfigStore(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
            app.preferencesDataStoreFile("home_feed_test")
        })
        val preferences = SharedPreferencesManager(app)
        val appUtil = object : AppUtil {
            override val applicationId = "com.sylavel.theaustralian"
            override val appVersion = "7.8.1"
            override val currentFontSize = "100%"
            override val brightCoveAccId = ""
            override val brightCovePolicyKey = ""
            override val isDebugging = false
        }
        val configManager = AppConfigManager(
            RemoteConfigRepository(
                network.createSectionConfigApi(configRetrofit), network.createFirebaseConfigApi(configRetrofit),
                network.createSearchConfigApi(configRetrofit), network.createCommonConfigApi(configRetrofit)
            ),
            store, preferences, scope, app, appUtil
        )
        // runBlocking waits for the whole config fetch, so the store already holds the sections
        // when the tab model is created.
        runBlocking { configManager.fetchUpdate() }

        val tabs = HomeTabViewModel(preferences, HomeTabRepository(store))
        // The tab model starts loading on its own once built, so the test waits until its state
        // becomes SuccessState before casting it.
        await { tabs.uiState.value is SectionLoadState.SuccessState }
        val sections = (tabs.uiState.value as SectionLoadState.SuccessState).section
        assertEquals("/news", sections.first().route)
        assertEquals("News", sections.first().title)

        val contentApi = network.createLenientRetrofit(OkHttpClient(), 0, false).create(ContentAPI::class.java)
        val newsSource = ContentNewsSource(ContentFeed(contentApi), OfflineContentCache(app), "key", app)
        val subscriptions = SubscriptionManager(app, ReceiptService.Builder(app).build(), preferences, AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(app, 0), app).getGalvilorRepository())
        // NoTracking drops every media and tracking call, so tracking has no effect on what the
        // feed loads.
        val feed = HomeSectionViewModel(newsSource, store, subscriptions, NoTracking)
        feed.setEvent(NewsEvent.LoadDataEvent("/news", false))
        // The UI state can hold models for several routes, so the test waits for the model whose
        // route is "/news" and then picks out that one.
        await { feed.uiState.value.sectionUIModels.any { it.route == "/news" } }
        val model = feed.uiState.value.sectionUIModels.first { it.route == "/news" }
        assertFalse(model.isError)
        // The first display item is cast to SectionListItem, which throws if it is of another
        // type. A null news list becomes empty and then fails the headline comparison.
        val stories = (model.displayItems.first() as SectionListItem).sectionNews.news.orEmpty()
        assertEquals(listOf("News story one", "News story two", "Council votes to rebuild the Quay ferry wharf"), stories.map { it.headline })

        val effects = mutableListOf<NavigationEffect>()
        // Collecting starts before the click event is sent, so an effect emitted as soon as the
        // click is handled is not missed.
        CoroutineScope(Dispatchers.Main).launch { feed.effect.collect { effects.add(it) } }
        // stories[1] is "News story two", whose id the effect must carry as "news-2"; the same
        // index 1 is passed alongside it.
        feed.setEvent(NewsEvent.ArticleClickEvent(stories[1], "/news", 1, false, null))
        await { effects.isNotEmpty() }
        val open = effects.first() as NavigationEffect.ArticleNavigationWithBreach
        assertEquals("news-2", open.newsStory.id)
        assertFalse(open.subscriptionStatus)
    }

    /** A sections load that fails leaves the tabs in their error state; nothing is thrown. */
    @Test
    fun aFailedSectionsLoadLeavesTheErrorState() {
        // resolve yields an empty label list while convert throws as soon as it is collected, so
        // only the sections load fails.
        val failing = object : ResultCallback {
            override suspend fun resolve(): Flow<List<LabelConfigurations>> = flowOf(emptyList())
            override suspend fun convert(): Flow<List<Section>> = flow { throw IOException("sitemap unreadable") }
        }
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        // The previous handler is kept so that the finally block can restore it for whatever runs
        // next on this thread.
        val previous = thread.uncaughtExceptionHandler
        // Any exception that escapes the view model's coroutines and reaches this thread's handler
        // lands in the list. The test can then assert that the failure was absorbed into a state
        // instead.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val tabs = HomeTabViewModel(SharedPreferencesManager(app), failing)
            // Idling the main looper runs the model's load and its failure, so the state has
            // settled by the time of the assertion.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tabs.uiState.value is SectionLoadState.ErrorState)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
        // Comparing with an empty list puts any escaped exception into the failure message.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /**
     * On a large screen, from the main screen the program starts: each section tab lists its own
     * served stories, and a tap on one asks a reader who is not subscribed to go through onboarding.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land", shadows = [OnlineHost::class])
    fun largeScreenSectionsShowTheirStoriesAndATapOpensOnboarding() {
        // OnlineHost is shadowed only for this test, because the class has no Config of its own.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView
        await { Screens.texts(decor).containsAll(listOf("News story one", "News story two")) }
        // The click sits inside await, so it is tried again until the BUSINESS tab exists and
        // accepts it.
        await { Screens.click(decor, "BUSINESS") }
        await { Screens.texts(decor).containsAll(listOf("Business story one", "Business story two")) }
        assertTrue(Screens.click(decor, "Business story two"))
        // The peek waits without consuming the intent; the next line then takes that
        // started-for-result intent and checks that it targets onboarding.
        await { shadowOf(main).peekNextStartedActivityForResult() != null }
        assertEquals(OnBoardScreenActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
    }

    /**
     * All three flow getters return the same MutableSharedFlow, which nothing here emits to, and
     * every callback is empty, so the feed's tracking and media calls go nowhere.
     */
    private object NoTracking : MediaEventSource {
        private val flow = MutableSharedFlow<Any>()
        override fun getActionsFlow(): SharedFlow<*> = flow
        override fun getEventsFlow(): SharedFlow<*> = flow
        override fun getMediaFlow(): SharedFlow<*> = flow
        override fun onAction(action: MetadataEvent) {}
        override fun onEvent(event: TrackingEvent) {}
        override fun onMedia(media: MetaDataHolder) {}
        override fun onMediaState(media: MetaDataHolder) {}
    }
}
