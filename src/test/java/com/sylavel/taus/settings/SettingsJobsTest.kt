/*
 * Builds the settings pages' view models by hand, with real preferences, auth and receipt objects
 * but a stubbed config store and do-nothing analytics, media and navigation sinks, then drives
 * each model through its events on Robolectric's main looper. Work that ends off the main thread
 * is awaited by idling the looper in short rounds until the test's condition holds, and the test
 * then asserts on the model's state or on the effects it collected. The preferences manager and
 * config stub are fields, so the models built in one test share them, and what a model writes can
 * be read back from prefs directly.
 */
package com.sylavel.taus.settings

import analytics2.AnalyticsTracker2
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AuthConfigFactory
import app.content.NewsSource
import app.content.SavedStoriesRepository
import app.settings.ui2.NavigationEvent
import c3po.repository.C3poRepository
import com.news.c3po.api.model.C3poHost
import com.sylavel.api.content.service.savedstories.SaveORDeleteItemAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesInfoAPI
import app.content.PrefsNewsSource
import app.feed.ContentFeed
import com.google.gson.JsonObject
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.service.content.ContentAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import network.ConfigResult
import retrofit2.Retrofit
import app.feed.OfflineContentCache
import app.media.playback.MediaEventSink
import app.metadata.MetaDataHolder
import app.settings.ui2.DownloadWorkerEvent
import app.settings.ui2.NavigationEffect
import app.settings.ui2.ScreenEffect
import app.settings.ui2.SettingsEvent
import app.taus.AppInfoProvider
import app.taus.RendererPreferenceStore
import app.uistate.UiEvent2
import auth.AuthServiceLocator
import av.TrackingEvent
import com.news.receipt.ReceiptService
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.data.settings.SettingCategory
import com.sylavel.taus.common.data.settings.SettingsCategory
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.SettingsConfig
import com.sylavel.taus.common.util.AuthNavigationActions
import com.sylavel.taus.common.util.AuthNavigationDataSource
import com.sylavel.taus.settings.notification.manager.NotificationsSettingManager
import com.sylavel.theaustralian.helpers.LocalConfigImpl
import config.LocalConfigDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selritia.analytics.MetadataEvent

/**
 * Recently viewed stories, the settings page's model, its notification toggles, the text-size page and read
 * offline, joined as the app module builds them (AppModule), with nobody logged in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One instance per test run, handed to every model and repository that test builds, so the
     * assertions read the same preferences the models wrote.
     */
    private val prefs = SharedPreferencesManager(app)
    /**
     * observe yields a single value: a FirebaseConfig holding a default SettingsConfig when
     * FirebaseConfig is asked for, and null for any other class; save stores nothing.
     */
    private val config = object : LocalConfigDataStorage {
        @Suppress("UNCHECKED_CAST")
        override fun <T> observe(clz: Class<T>) =
            flowOf((if (clz == FirebaseConfig::class.java) FirebaseConfig(settingsConfig = SettingsConfig()) else null) as T?)
        override suspend fun save(clz: Any?) {}
    }

    /**
     * Each call builds a new locator and auth repository, with nobody signed in; the repository is
     * initialised before SubscriptionManager receives it. The pair is returned because
     * savedStoriesNeedSignIn needs the locator's auth session while readOfflineNeedsSubscription
     * needs only the manager.
     */
    private fun subscriptionManager(): Pair<AuthServiceLocator, SubscriptionManager> {
        val locator = AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(app, 0), app)
        val authApi = locator.getGalvilorRepository().also { it.initialize(app) }
        return locator to SubscriptionManager(app, receipt, prefs, authApi)
    }

    /**
     * Declared below subscriptionManager yet read by it; this works because the function runs only
     * from test bodies, after every property initializer has run.
     */
    private val receipt = ReceiptService.Builder(app).build()

    /**
     * The analytics tracker, media sink and auth-navigation source passed here ignore everything
     * they receive, so only the model's own state and effects are observable.
     */
    private fun settingsViewModel(): SettingsViewModel {
        val (locator, subscriptions) = subscriptionManager()
        return SettingsViewModel(
            locator,
            NotificationsSettingManager(prefs, LocalConfigImpl(app)),
            prefs,
            config,
            AppInfoProvider(RendererPreferenceStore(app)),
            receipt,
            AnalyticsTracker2 { _, _ -> },
            object : MediaEventSink {
                override fun onAction(action: MetadataEvent) {}
                override fun onEvent(event: TrackingEvent) {}
                override fun onMedia(media: MetaDataHolder) {}
                override fun onMediaState(media: MetaDataHolder) {}
            },
            object : AuthNavigationDataSource {
                // A shared flow that this stub never emits into.
                override val navigateToAuthScreen = MutableSharedFlow<AuthNavigationActions>()
                override suspend fun setAuthScreenNavigation(destination: AuthNavigationActions) {}
            },
            subscriptions,
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (work on the IO dispatcher finishes off the main thread). */
    private fun idleUntil(done: () -> Boolean) {
        // At most 100 rounds with a 20 ms pause each, about two seconds plus idling time; if done
        // never holds it returns quietly and the caller's next assertion reports the failure.
        for (i in 0 until 100) { idle(); if (done()) return; Thread.sleep(20) }
    }

    /** The settings rows of a signed-out reader, and where two of them lead. */
    @Test
    fun settingsPageListsRowsAndOpensTextSizeAndConnect() {
        val model = settingsViewModel()
        val effects = mutableListOf<Any>()
        // The collector is launched before any event is sent, so effects emitted by the later
        // clicks reach the list.
        CoroutineScope(Dispatchers.Main.immediate).launch { model.effect.collect { effects += it } }

        model.setEvent(SettingsEvent.LoadAllSettings(emptyList()))
        // The rows appear only after the load finishes, so the titles are read once the list is
        // non-empty.
        idleUntil { model.uiState.value.settingPreferences.isNotEmpty() }
        val titles = model.uiState.value.settingPreferences.map { it.title }
        // containsAll checks presence only: further rows and any order are allowed.
        assertTrue(titles.containsAll(listOf("Notifications", "Saved stories", "Read offline", "Subscribe now", "Text Size")))

        model.setEvent(SettingsEvent.SettingsOptionClicked(SettingsCategory(title = "Text Size", category = SettingCategory.TextSize)))
        model.setEvent(SettingsEvent.SettingsOptionClicked(SettingsCategory(title = "Connect", category = SettingCategory.Connect)))
        // Both clicks are sent before waiting, and the equality below then demands exactly two
        // effects in click order: the text-size row gives NavigateToHome, the Connect row the
        // onboarding target "target_connect_account".
        idleUntil { effects.size >= 2 }
        assertEquals(listOf(NavigationEffect.NavigateToHome, NavigationEffect.NavigateToOnBoard("target_connect_account")), effects)
    }

    /** A notification toggle turned on registers its tag with the push SDK and the preferences. */
    @Test
    fun notificationToggleRegistersTag() {
        // The push SDK is set up with an empty module config before the model exists; the test
        // then judges the toggle only by the tags kept in prefs.
        SFMCSdk.configure(app, SFMCSdkModuleConfig.build { }) {}
        val model = settingsViewModel()
        model.setEvent(SettingsEvent.NotificationToggleChanged("breaking-news", true))
        idleUntil { prefs.getMarketingCloudTags().contains("breaking-news") }
        assertTrue(prefs.getMarketingCloudTags().contains("breaking-news"))
    }

    /** The slider's value is stored, and the settings row shows it. */
    @Test
    fun textSizeIsStored() {
        val store = RendererPreferenceStore(app)
        // The same store backs both the view model and the AppInfoProvider below, so a value set
        // through one is read through the other, here 1.25f shown as "1.25".
        val model = TextSizeViewModel(store)
        model.onEvent(UiEvent2.TextSizeChanged(1.25f))
        assertEquals(1.25f, model.state.value.textSizeModifier)
        assertEquals("1.25", AppInfoProvider(store).currentFontSize)
    }

    /** Read offline asks a reader without access to subscribe first. */
    @Test
    fun readOfflineNeedsSubscription() {
        // A fresh subscription manager with nobody signed in, so the reader has no access.
        val model = ReadOfflineViewModel(OfflineContentCache(app), config, prefs, subscriptionManager().second, app)
        val effects = mutableListOf<ScreenEffect>()
        CoroutineScope(Dispatchers.Main.immediate).launch { model.effect.collect { effects += it } }
        // Even a cancel event must yield the subscribe prompt: single() fails on zero or several
        // effects, and the cast fails on any other effect type.
        model.setEvent(DownloadWorkerEvent.CancelEvent.INSTANCE)
        idleUntil { effects.isNotEmpty() }
        assertEquals("target_read_offline", (effects.single() as ScreenEffect.NavigateToOnBoardEffect).targetType)
    }

    /** Recently viewed stories are listed in the order they were visited. */
    @Test
    fun recentlyViewedInVisitOrder() {
        // Ids stored as "b" then "a"; the expected list keeps that order, not a sorted one.
        prefs.updateRecentArticleIds(app, listOf("b", "a"))
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ContentAPI::class.java)
        // Points the source at the same prefs that hold the ids written above.
        val recent = PrefsNewsSource(ContentFeed(api), app, "key").also { it.sharedPreferencesManager = prefs }
        val stories = object : NewsSource {
            override suspend fun getNewsByRoute(route: String, useInMemoryModelCache: Boolean): Flow<ConfigResult<ContentResponse>> = emptyFlow()
            // Each route comes back as a story with that route as its id, e.g. route "b" gives
            // NewsStory(id = "b"), so the resulting list shows the order in which the ids were
            // turned into stories.
            override suspend fun getSectionNews(route: String): Flow<ConfigResult<NewsStory>> = flowOf(ConfigResult.ConfigSuccess(NewsStory(id = route)))
            override suspend fun getCarouselNews(route: String): Flow<ConfigResult<JsonObject>> = emptyFlow()
            override suspend fun getLatestNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
        }
        val model = RecentArticleViewModel(recent, stories)
        model.loadArticles()
        idleUntil { model.uiState.value.newsList.isNotEmpty() }
        // The list's elements are cast to NewsStory to read their ids.
        assertEquals(listOf("b", "a"), model.uiState.value.newsList.map { (it as NewsStory).id })
    }

    /** With nobody signed in a story is not saved and the saved list shows its error state. */
    @Test
    fun savedStoriesNeedSignIn() {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val (locator, _) = subscriptionManager()
        // Every stub method returns an empty flow, so no story content is available to the
        // repository.
        val stories = object : NewsSource {
            override suspend fun getNewsByRoute(route: String, useInMemoryModelCache: Boolean): Flow<ConfigResult<ContentResponse>> = emptyFlow()
            override suspend fun getSectionNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
            override suspend fun getCarouselNews(route: String): Flow<ConfigResult<JsonObject>> = emptyFlow()
            override suspend fun getLatestNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
        }
        // The services all point at the loopback base URL, and the auth session comes from a
        // locator with nobody signed in.
        val repository = SavedStoriesRepository(
            retrofit.create(SavedStoriesInfoAPI::class.java), retrofit.create(SavedStoriesAPI::class.java),
            retrofit.create(SaveORDeleteItemAPI::class.java), ContentFeed(retrofit.create(ContentAPI::class.java)),
            app, locator.getAuthSession(), "key", stories,
        )
        val model = SavedStoriesViewModel(repository, config, C3poRepository(C3poHost("http://127.0.0.1/"), app, "example"), locator.getAuthSession())
        // Saving is attempted before the list is started; the model must then reach its error
        // state with an empty list.
        model.saveStory("1")
        model.setEvent(NavigationEvent.StartEvent.INSTANCE)
        idleUntil { model.uiState.value.isError }
        assertTrue(model.uiState.value.isError)
        assertTrue(model.uiState.value.storiesList.isEmpty())
    }
}
