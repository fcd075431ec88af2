package com.sylavel.article

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.article.body.ArticleListItem
import app.article.body.BodyText
import app.comment.RepositoryFactory
import app.content.ContentNewsSource
import app.di.NetworkModule
import app.feed.ContentFeed
import app.feed.OfflineContentCache
import app.media.playback.MediaEventSink
import app.metadata.MetaDataHolder
import app.player.ui.ArticleState
import app.uri.UriDecoder
import av.TrackingEvent
import com.google.gson.Gson
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.theaustralian.start.Chain
import config.LocalConfigDataStorage
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selritia.analytics.MetadataEvent

/**
 * Swiping between stories: an article opened from a section (its id and route, as the home
 * cards open one) shows the story, then the route's stories in the pager at the tapped story (its
 * page the story fetched by id, with its body), so the next page is the route's next story (stories
 * served by the stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
class ArticleRouteStoriesTest {
    private lateinit var folder: File
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        folder = Files.createTempDirectory("route").toFile()
        File(folder, "content").apply { mkdirs() }.resolve("_news.json").writeText(
            """{ "results": [ { "id": "n1", "headline": "One" }, { "id": "n2", "headline": "Two" }, { "id": "n3", "headline": "Three" } ] }"""
        )
        File(folder, "wp-json/content/v1/article/page").apply { mkdirs() }.resolve("n2").writeText("""{ "id": "n2", "headline": "Two", "body": [ { "type": "paragraph", "text": "<p>Two's body</p>" } ] }""")
        Chain.startServer(folder)
    }

    @After
    fun tearDown() = Chain.stopServer()

    @Test
    fun articleOpenedFromASectionPagesThroughTheSectionsStories() {
        val contentApi = NetworkModule.INSTANCE.createLenientRetrofit(OkHttpClient(), 0, false).create(ContentAPI::class.java)
        val newsSource = ContentNewsSource(ContentFeed(contentApi), OfflineContentCache(app), "key", app)
        val config = object : LocalConfigDataStorage {
            override fun <T> observe(clz: Class<T>) = flowOf<T?>(null)
            override suspend fun save(clz: Any?) {}
        }
        val events = object : MediaEventSink {
            override fun onAction(action: MetadataEvent?) {}
            override fun onEvent(event: TrackingEvent?) {}
            override fun onMedia(media: MetaDataHolder?) {}
            override fun onMediaState(media: MetaDataHolder?) {}
        }
        val arg = Uri.encode(Gson().toJson(ArticleArgs(id = "n2", route = "/news", pageName = "news")))
        val model = testArticleViewModel(SavedStateHandle(mapOf("articleMetadata" to arg)), UriDecoder(), newsSource, events, config, RepositoryFactory { null })

        model.onResume()
        val end = System.currentTimeMillis() + 15_000
        while (model.uiState.value !is ArticleState.ArticleDetailsRoute) {
            check(System.currentTimeMillis() < end) { "timed out in ${model.uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val pager = model.uiState.value as ArticleState.ArticleDetailsRoute
        val ids = pager.articleUiModels.map { (it as ArticleListItem).storyId }
        assertEquals(listOf("n1", "n2", "n3"), ids)
        assertEquals(1, pager.currentPosition)
        assertEquals("n3", ids[pager.currentPosition + 1])
        // The tapped story's page is the story fetched by id, with its body (the route's copy has none).
        assertEquals(listOf(BodyText("<p>Two's body</p>", null)), (pager.articleUiModels[1] as ArticleListItem).items)

        // A page of the pager loading its story leaves the pager as it is.
        model.loadArticle("n3", "")
        assertEquals(pager, model.uiState.value)
    }
}
