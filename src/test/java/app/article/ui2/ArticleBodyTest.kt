package app.article.ui2

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.view.ViewGroup
import app.analytics2.AuthConfigFactory
import app.article.body.ArticleListItem
import app.article.body.BodyImage
import app.article.body.BodyText
import app.comment.RepositoryFactory
import app.content.NewsSource
import app.content.SavedStoriesRepository
import app.feed.ContentFeed
import app.media.playback.MediaEventSource
import app.metadata.MetaDataHolder
import selritia.analytics.MetadataEvent
import app.videos.viewmodels.VideoPlaybackViewModel
import auth.AuthServiceLocator
import c3po.repository.C3poRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.news.c3po.api.model.C3poHost
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.api.content.service.savedstories.SaveORDeleteItemAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesInfoAPI
import com.sylavel.article.ArticleViewModel
import com.sylavel.article.GiftingViewModel
import com.sylavel.article.testArticleViewModel
import com.sylavel.article.viewmodels.ArticleCustomWebViewModel
import com.sylavel.article.viewmodels.ArticleTikTokWebViewModel
import com.sylavel.article.viewmodels.ArticleTwitterWebViewModel
import com.sylavel.article.viewmodels.ArticleYoutubeEmbedViewModel
import com.sylavel.article.viewmodels.TopBarViewModel
import com.sylavel.article.viewmodels.VideoPlayerViewModel
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.SettingsConfig
import com.sylavel.theaustralian.start.Screens
import config.LocalConfigDataStorage
import av.TrackingEvent
import gifting2.GiftDetailsRepository
import app.di.providers.AppModule
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import network.ConfigResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import web.embed.AdMobManager

/**
 * Job 5, reading an article: the article page body (ArticleContentScreen, as ArticleScreen shows a
 * fetched story) shows the story's headline and its body text, and a tapped body image opens the
 * image page with the image's link and caption and the story's tracking data.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleBodyTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun articleShowsItsBodyAndOpensATappedImage() {
        val config = object : LocalConfigDataStorage {
            @Suppress("UNCHECKED_CAST")
            override fun <T> observe(clz: Class<T>) =
                flowOf((if (clz == FirebaseConfig::class.java) FirebaseConfig(settingsConfig = SettingsConfig()) else null) as T?)
            override suspend fun save(clz: Any?) {}
        }
        val stories = object : NewsSource {
            override suspend fun getNewsByRoute(route: String, useInMemoryModelCache: Boolean): Flow<ConfigResult<ContentResponse>> = emptyFlow()
            override suspend fun getSectionNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
            override suspend fun getCarouselNews(route: String): Flow<ConfigResult<JsonObject>> = emptyFlow()
            override suspend fun getLatestNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
        }
        val events = object : MediaEventSource {
            override fun onAction(action: MetadataEvent?) {}
            override fun onEvent(event: TrackingEvent?) {}
            override fun onMedia(media: MetaDataHolder?) {}
            override fun onMediaState(media: MetaDataHolder?) {}
            override fun getActionsFlow() = MutableSharedFlow<Any>()
            override fun getEventsFlow() = MutableSharedFlow<Any>()
            override fun getMediaFlow() = MutableSharedFlow<Any>()
        }
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val session = AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(app, 0), app).getAuthSession()
        val saved = SavedStoriesRepository(
            retrofit.create(SavedStoriesInfoAPI::class.java), retrofit.create(SavedStoriesAPI::class.java),
            retrofit.create(SaveORDeleteItemAPI::class.java), ContentFeed(retrofit.create(ContentAPI::class.java)),
            app, session, "key", stories,
        )
        val c3po = C3poRepository(C3poHost("http://127.0.0.1/"), app, "example")
        val module = AppModule()
        val story = Gson().fromJson("""{ "id": "77", "headline": "Reef survey finds new coral", "link": "https://www.site.example/news/77" }""", NewsStory::class.java)
        val item = ArticleListItem(
            listOf(BodyText("<p>Divers counted forty species.</p>", null), BodyImage("https://img.example/reef.jpg", "The northern reef", 4, 3, true, null)),
            story, "77", null, 0, null, false,
        )

        // The page's own view-model store, as a navigation entry gives each page (the gifting sheet
        // takes its model from it).
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GiftingViewModel(config, GiftDetailsRepository(null, null), session, events) as T
        })[GiftingViewModel::class.java]
        val articleViewModel = testArticleViewModel(SavedStateHandle(), { it }, stories, events, config, RepositoryFactory { null })
        var opened: ArticleImageArgs? = null

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                ArticleContentScreen(
                    uiModel = item,
                    articleViewModel = articleViewModel,
                    windowSize = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)),
                    imageClicked = { opened = it },
                    viewImageGalleryClicked = { _, _ -> },
                    onNavigationUpClicked = {},
                    commentsClicked = { _, _, _, _, _ -> },
                    videoViewClicked = {},
                    onIndexClicked = {},
                    onArticleClicked = { _, _ -> },
                    onMoreCoverageItemClicked = { _, _, _ -> },
                    pageName = "news",
                    onWebViewPreferenceClicked = {},
                    onBodyButtonClicked = {},
                    articleViewModel1 = articleViewModel,
                    customWebViewModel = ArticleCustomWebViewModel(module.netDataStore()),
                    youtubeEmbedViewModel = ArticleYoutubeEmbedViewModel(module.netDataStore()),
                    twitterWebViewModel = ArticleTwitterWebViewModel(module.newContextStore(app)),
                    tikTokWebViewModel = ArticleTikTokWebViewModel(module.netDataStore()),
                    mrecAdsViewModel = ArticleMrecAdsViewModel(config, AdMobManager(app)),
                    videoPlayerViewModel = VideoPlayerViewModel(SharedPreferencesManager(app)),
                    topBarViewModel = TopBarViewModel(saved, session, events, config, c3po),
                    onValsaRaCLick = { _, _ -> },
                    onNavigateToFullScreen = { _, _, _ -> },
                    onCtaLinkClick = { _, _, _ -> },
                    videoPlaybackViewModel = VideoPlaybackViewModel(),
                )
            }
        }
        val root = activity.window.decorView
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Divers counted forty species.") }
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).contains("Reef survey finds new coral"))

        assertTrue("no image to tap", clickDescribed(root, "The northern reef"))
        await({ "image page not opened" }) { opened != null }
        assertEquals("https://img.example/reef.jpg", opened!!.url)
        assertEquals("The northern reef", opened!!.caption)
        assertEquals("77", opened!!.trackingMetaData?.articleId)
    }

    /** Taps the clickable Compose node described by [description] (an image has no text). */
    private fun clickDescribed(view: View, description: String): Boolean {
        if (view is RootForTest && clickNode(view.semanticsOwner.rootSemanticsNode, description)) return true
        return view is ViewGroup && (0 until view.childCount).any { clickDescribed(view.getChildAt(it), description) }
    }

    private fun clickNode(node: SemanticsNode, description: String): Boolean {
        val action: AccessibilityAction<() -> Boolean>? = node.config.getOrNull(SemanticsActions.OnClick)
        if (action != null && node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) {
            return action.action?.invoke() ?: false
        }
        return node.children.any { clickNode(it, description) }
    }

    private fun await(state: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: " + state() }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }
}
