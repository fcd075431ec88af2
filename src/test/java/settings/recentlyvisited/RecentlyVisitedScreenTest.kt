/*
 * Stores one recent article id in shared preferences, builds RecentArticleViewModel from a
 * preferences-backed source and an in-code NewsSource, and renders RecentArticlesScreen. It then
 * checks that the loaded headline and the page title show, and that clicking the headline passes
 * an id to onStoryClick. Only getSectionNews returns data, and it uses whatever route it receives
 * as the story's id.
 */
package settings.recentlyvisited

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.content.NewsSource
import app.content.PrefsNewsSource
import app.feed.ContentFeed
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.settings.RecentArticleViewModel
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.Screens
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
import retrofit2.Retrofit

/**
 * The recently viewed page: opening it loads the visited stories, lists each one by its
 * headline, and a tap opens the story by its id.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyVisitedScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun recentlyViewedPageListsStoriesAndOpensOne() {
        val prefs = SharedPreferencesManager(app)
        // Id "7" is the only stored entry, and the click at the end is expected to yield that same
        // id.
        prefs.updateRecentArticleIds(app, listOf("7"))
        // Retrofit requires a base URL; this one points at the local host, where the test starts
        // no server.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ContentAPI::class.java)
        // The preferences manager is assigned after construction so the source reads the same
        // preferences that hold id "7".
        val recent = PrefsNewsSource(ContentFeed(api), app, "key").also { it.sharedPreferencesManager = prefs }
        val stories = object : NewsSource {
            override suspend fun getNewsByRoute(route: String, useInMemoryModelCache: Boolean): Flow<ConfigResult<ContentResponse>> = emptyFlow()
            // Echoes the route as the story id; for example, route "7" gives a story with id "7"
            // and headline "Rates on hold again".
            override suspend fun getSectionNews(route: String): Flow<ConfigResult<NewsStory>> =
                flowOf(ConfigResult.ConfigSuccess(Gson().fromJson("{\"id\":\"$route\",\"headline\":\"Rates on hold again\"}", NewsStory::class.java)))
            // The other lookups emit nothing, so any data on the page can only come from
            // getSectionNews.
            override suspend fun getCarouselNews(route: String): Flow<ConfigResult<JsonObject>> = emptyFlow()
            override suspend fun getLatestNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
        }
        val model = RecentArticleViewModel(recent, stories)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Written by the composable's click lambda and read by the test after the click.
        var opened: String? = null
        activity.setContent { RecentArticlesScreen(model = model, onNavigationUpClicked = {}, onStoryClick = { opened = it }) }
        val root = activity.window.decorView
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Rates on hold again") }
        // The page title is checked only after the list has loaded.
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).contains("Recently Viewed"))

        // Screens.click returns whether a view with that text was found and clicked.
        assertTrue(Screens.click(root, "Rates on hold again"))
        // The click handling may finish on a later frame, so the test waits for opened to be set
        // before comparing it.
        await({ "story not opened" }) { opened != null }
        assertEquals("7", opened)
    }
}
