/*
 * Renders the saved stories row and page under Robolectric and checks what the reader sees and
 * taps. The row test wires a real SavedStoriesViewModel by hand: its repository's APIs point at
 * the local host, its config store offers only a default FirebaseConfig, and its news source never
 * emits. It then composes one row in a bare ComponentActivity and records the id that the row's
 * click callback passes out. The route test lets the app's own nav host start at the saved stories
 * route inside MainActivity. The date test pins the default time zone to show that the saved date
 * string is read as UTC.
 */
package app.settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AuthConfigFactory
import app.content.NewsSource
import app.content.SavedStoriesRepository
import app.feed.ContentFeed
import app.navigation.TAUSNavHost
import app.videos.viewmodels.VideoPlaybackViewModel
import auth.AuthServiceLocator
import c3po.repository.C3poRepository
import com.google.gson.JsonObject
import com.news.c3po.api.model.C3poHost
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.savedstories.SavedStory
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.api.content.service.savedstories.SaveORDeleteItemAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesInfoAPI
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.SettingsConfig
import com.sylavel.taus.settings.SavedStoriesViewModel
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import config.LocalConfigDataStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import network.ConfigResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import retrofit2.Retrofit

/**
 * The saved stories page: a row of the saved list (SavedValsaRa, the phone row the page
 * draws for each saved story) shows the story's headline and standfirst, and a tap opens the
 * story by its id. (With nobody signed in the page itself keeps its loading indicator.) The saved
 * stories route that TAUSNavHost registers opens the page with its view model from the program's DI.
 */
@RunWith(RobolectricTestRunner::class)
class SavedStoriesScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun savedStoryRowShowsTheStoryAndOpensIt() {
        // Answers a FirebaseConfig with a default SettingsConfig when asked for that class and
        // null for any other; save discards what it is given.
        val config = object : LocalConfigDataStorage {
            @Suppress("UNCHECKED_CAST")
            override fun <T> observe(clz: Class<T>) =
                flowOf((if (clz == FirebaseConfig::class.java) FirebaseConfig(settingsConfig = SettingsConfig()) else null) as T?)
            override suspend fun save(clz: Any?) {}
        }
        // Every call yields an empty flow, so nothing in these tests gets stories from this
        // source.
        val stories = object : NewsSource {
            override suspend fun getNewsByRoute(route: String, useInMemoryModelCache: Boolean): Flow<ConfigResult<ContentResponse>> = emptyFlow()
            override suspend fun getSectionNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
            override suspend fun getCarouselNews(route: String): Flow<ConfigResult<JsonObject>> = emptyFlow()
            override suspend fun getLatestNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
        }
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        // The auth session from this locator feeds both the repository and the view model; the row
        // still draws from the SavedStory it is handed.
        val locator = AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(app, 0), app)
        val repository = SavedStoriesRepository(
            retrofit.create(SavedStoriesInfoAPI::class.java), retrofit.create(SavedStoriesAPI::class.java),
            retrofit.create(SaveORDeleteItemAPI::class.java), ContentFeed(retrofit.create(ContentAPI::class.java)),
            app, locator.getAuthSession(), "key", stories,
        )
        val model = SavedStoriesViewModel(repository, config, C3poRepository(C3poHost("http://127.0.0.1/"), app, "example"), locator.getAuthSession())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set by the row's click callback; it stays null until a tap reaches that callback.
        var opened: String? = null
        activity.setContent {
            SavedValsaRa(
                model = model,
                story = SavedStory(id = "42", headline = "Budget passes the Senate", standfirst = "The vote was close.", byline = "Jane Doe"),
                onSavedArticlesClicked = { opened = it },
                onImageGalleryClicked = {},
            )
        }
        val root = activity.window.decorView
        // Waits for the headline to appear; the first lambda supplies the screen's texts as the
        // message if the wait fails.
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Budget passes the Senate") }
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).contains("The vote was close."))

        // Screens.click reports whether it tapped anything, so a missing headline fails here
        // rather than in the wait below.
        assertTrue(Screens.click(root, "Budget passes the Senate"))
        await({ "story not opened" }) { opened != null }
        // The row passes out the SavedStory's id, 42, not its headline or any other field.
        assertEquals("42", opened)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun savedStoriesRouteOpensThePage() {
        // The page's loading indicator never stops: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // setContent replaces whatever MainActivity drew at setup with the nav host alone, started
        // at the saved stories route.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.setContent {
            TAUSNavHost(
                navController = rememberNavController(),
                onBackClick = {},
                startDestination = "saved_stories_route",
                windowSizeClass = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)),
                playerViewModel = hiltViewModel(),
                onNavigateToFullScreen = { _, _, _ -> },
                videoPlaybackViewModel = VideoPlaybackViewModel(),
            )
        }
        val root = main.window.decorView
        // Only the page title is checked, because the loading indicator keeps the page from
        // settling.
        await({ Screens.texts(root).toString() }) { "Saved Stories" in Screens.texts(root) }
    }

    @Test
    fun savedStoryDateIsReadAsUtc() {
        // The row's relative date comes from parseDate; the trailing Z of the saved date is UTC.
        val zone = java.util.TimeZone.getDefault()
        // Sydney in May is ten hours ahead of UTC with no daylight saving, so reading the string
        // as local time would move the instant.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Australia/Sydney"))
        try {
            // 1714557600000 ms is 10:00 UTC on 1 May 2024; reading the same string as Sydney local
            // time would give 1714521600000, ten hours earlier.
            assertEquals(1714557600000L, SavedStory(custom = "2024-05-01T10:00:00.000Z").parseDate())
        } finally {
            // Restored in finally so the changed zone does not leak into later tests in the same
            // JVM, even when the assertion fails.
            java.util.TimeZone.setDefault(zone)
        }
    }
}
