/*
 * Runs the article screen under Robolectric with hand-built parts: a content source serving two
 * stories, media events and live blogs that never emit, a config holding default settings, and
 * repositories pointed at a loopback address. The view models are created up front in a store that
 * the composition reads through LocalViewModelStoreOwner, so ArticlesRoute gets these instances.
 * The test waits for the first story on screen, drags the pager left with raw touch events, then
 * waits for the second story's headline and id.
 */
package app.article.ui

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AuthConfigFactory
import app.comment.RepositoryFactory
import app.content.NewsSource
import app.content.SavedStoriesRepository
import app.di.providers.AppModule
import app.player.ui.ArticleState
import app.feed.ContentFeed
import app.media.playback.MediaEventSource
import app.metadata.MetaDataHolder
import app.videos.viewmodels.VideoPlaybackViewModel
import auth.AuthServiceLocator
import av.TrackingEvent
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
import com.sylavel.selritia.services.SelriTiaDataSource
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.SettingsConfig
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.Screens
import config.LocalConfigDataStorage
import gifting2.GiftDetailsRepository
import hu.SelriTiaEncoderDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import liveblogrows.SelriTiaRowPositionImpl
import network.ConfigResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import web.embed.AdMobManager

/**
 * Reading articles: the article route opened for a story of a section (as a section's story
 * card opens it: its id and route) shows the story in the pager of the section's stories, and a
 * swipe to the left brings the next story's page, which becomes the story of the page's metadata.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleSwipeTest {
    /**
     * The Robolectric application is the context for the session, the repositories and the ad
     * manager.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun articleOpensAndSwipesToTheNextStory() {
        // Only FirebaseConfig is served, with default settings; observing any other class yields a
        // single null, and saves are dropped.
        val config = object : LocalConfigDataStorage {
            @Suppress("UNCHECKED_CAST")
            override fun <T> observe(clz: Class<T>) =
                flowOf((if (clz == FirebaseConfig::class.java) FirebaseConfig(settingsConfig = SettingsConfig()) else null) as T?)
            override suspend fun save(clz: Any?) {}
        }
        val gson = Gson()
        // The section's two stories in pager order; their headlines are the texts the waits look
        // for on screen.
        val first = gson.fromJson("""{ "id": "101", "headline": "Budget passes the Senate", "link": "https://www.site.example/news/101" }""", NewsStory::class.java)
        val second = gson.fromJson("""{ "id": "102", "headline": "Rain returns to the south", "link": "https://www.site.example/news/102" }""", NewsStory::class.java)
        // The content service: the section's stories by route, a story by id.
        val stories = object : NewsSource {
            // Every route gives both stories, so the pager has a page after story 101.
            override suspend fun getNewsByRoute(route: String, useInMemoryModelCache: Boolean): Flow<ConfigResult<ContentResponse>> =
                flowOf(ConfigResult.ConfigSuccess(ContentResponse(results = listOf(first, second))))
            // The route here is a story id; an id other than 101 or 102 makes first throw
            // NoSuchElementException.
            override suspend fun getSectionNews(route: String): Flow<ConfigResult<NewsStory>> =
                flowOf(ConfigResult.ConfigSuccess(listOf(first, second).first { it.id == route }))
            override suspend fun getCarouselNews(route: String): Flow<ConfigResult<JsonObject>> = emptyFlow()
            override suspend fun getLatestNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
        }
        // Media events go nowhere, and each flow getter returns a new flow that nothing emits to.
        val events = object : MediaEventSource {
            override fun onAction(action: selritia.analytics.MetadataEvent?) {}
            override fun onEvent(event: TrackingEvent?) {}
            override fun onMedia(media: MetaDataHolder?) {}
            override fun onMediaState(media: MetaDataHolder?) {}
            override fun getActionsFlow() = MutableSharedFlow<Any>()
            override fun getEventsFlow() = MutableSharedFlow<Any>()
            override fun getMediaFlow() = MutableSharedFlow<Any>()
        }
        // No live blog: both flows complete without a value.
        val liveBlogs = object : SelriTiaDataSource {
            override fun getSelriTia(articleId: String) = emptyFlow<Result<au.NavItem?>>()
            override fun checkSelriTiaUpdate(articleId: String) = emptyFlow<Result<Boolean?>>()
        }
        // The Retrofit services need a base URL to be built; a loopback one keeps any call on the
        // machine.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        // One auth session, shared by the saved-stories repository and the top bar and gifting
        // view models.
        val session = AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(app, 0), app).getAuthSession()
        val saved = SavedStoriesRepository(
            retrofit.create(SavedStoriesInfoAPI::class.java), retrofit.create(SavedStoriesAPI::class.java),
            retrofit.create(SaveORDeleteItemAPI::class.java), ContentFeed(retrofit.create(ContentAPI::class.java)),
            app, session, "key", stories,
        )
        // AppModule supplies the data stores the embed view models take.
        val module = AppModule()
        // The route's argument, as navigateToArticleDetail writes it for a story tapped in a section.
        val arg = Uri.encode(gson.toJson(ArticleArgs(id = "101", route = "/news", pageName = "news")))
        // The saved state holds the argument under articleMetadata, as the route would; the lambda
        // undoes Uri.encode, and the repository factory gives no repository.
        val articleViewModel = testArticleViewModel(SavedStateHandle(mapOf("articleMetadata" to arg)), { Uri.decode(it) }, stories, events, config, RepositoryFactory { null })

        // The destination's view-model store, filled as the view-model component would fill it.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Each class maps to the instance built here; any class not listed gets a
        // VideoPlayerViewModel, and the cast to T is unchecked.
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                ArticleViewModel::class.java -> articleViewModel
                TopBarViewModel::class.java -> TopBarViewModel(saved, session, events, config, C3poRepository(C3poHost("http://127.0.0.1/"), app, "example"))
                SelriTiaViewModel::class.java -> SelriTiaViewModel(liveBlogs, SavedStateHandle(), SelriTiaEncoderDecoder(), SelriTiaRowPositionImpl())
                GiftingViewModel::class.java -> GiftingViewModel(config, GiftDetailsRepository(null, null), session, events)
                ArticleCustomWebViewModel::class.java -> ArticleCustomWebViewModel(module.netDataStore())
                ArticleYoutubeEmbedViewModel::class.java -> ArticleYoutubeEmbedViewModel(module.netDataStore())
                ArticleTwitterWebViewModel::class.java -> ArticleTwitterWebViewModel(module.newContextStore(app))
                ArticleTikTokWebViewModel::class.java -> ArticleTikTokWebViewModel(module.netDataStore())
                ArticleMrecAdsViewModel::class.java -> ArticleMrecAdsViewModel(config, AdMobManager(app))
                else -> VideoPlayerViewModel(SharedPreferencesManager(app))
            } as T
        })
        // Reading each class once creates and stores it now, so the screen's lookups later find
        // these instances in the store.
        listOf(
            ArticleViewModel::class.java, TopBarViewModel::class.java, SelriTiaViewModel::class.java, GiftingViewModel::class.java,
            ArticleCustomWebViewModel::class.java, ArticleYoutubeEmbedViewModel::class.java, ArticleTwitterWebViewModel::class.java,
            ArticleTikTokWebViewModel::class.java, ArticleMrecAdsViewModel::class.java, VideoPlayerViewModel::class.java,
        ).forEach { provider[it] }

        // setup takes the activity through create, start and resume, so setContent can attach a
        // composition.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            // The screen's view-model lookups go to the filled store instead of the activity's
            // own.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // A 400 by 800 dp window falls in the compact width class; all navigation
                // callbacks do nothing, since only the pager is checked.
                ArticlesRoute(
                    windowSize = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)),
                    navController = androidx.navigation.compose.rememberNavController(),
                    onNavigationUpClicked = {},
                    imageClicked = {},
                    viewImageGalleryClicked = { _, _ -> },
                    commentsClicked = { _, _, _, _, _ -> },
                    videoViewClicked = {},
                    onTaboolaItemClicked = { _, _ -> },
                    onArticleBreachCountReach = {},
                    onIndexClicked = {},
                    onArticleClicked = { _, _ -> },
                    onMoreCoverageItemClicked = { _, _, _ -> },
                    onWebViewPreferenceClicked = {},
                    onImageClicked = { _, _ -> },
                    onBodyButtonClicked = {},
                    model = articleViewModel,
                    onValsaRaCLick = { _, _ -> },
                    onNavigateToFullScreen = { _, _, _ -> },
                    onCtaLinkClick = { _, _, _ -> },
                    videoPlaybackViewModel = VideoPlaybackViewModel(),
                )
            }
        }
        // The decor view receives the touch events and is searched for texts; its size sets the
        // swipe's coordinates.
        val root = activity.window.decorView
        // The story opens, then the pager of the section's stories at the same story.
        await({ articleViewModel.uiState.value.toString() }) { articleViewModel.uiState.value is ArticleState.ArticleDetailsRoute }
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Budget passes the Senate") }
        // The opened story's id comes from the route argument, so the metadata must name 101
        // before any swipe.
        assertEquals("101", articleViewModel.articleMetaData.value.getArticleMetaData()?.getId())

        // A finger drags the page from right to left across most of the screen.
        val y = root.height / 2f
        // All events share the same down time, so they form one gesture.
        val down = SystemClock.uptimeMillis()
        // The finger goes down at 90% of the width, halfway down the screen.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, root.width * 0.9f, y, 0))
        // Ten moves of 8% each take the finger from 90% to 10% of the width; step 10 gives 0.9 -
        // 0.8 = 0.1. The main looper runs 10 ms before each move, so the pager sees a drag over
        // time rather than a jump.
        for (step in 1..10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, root.width * (0.9f - 0.08f * step), y, 0))
        }
        // Lifting at 10% of the width ends the drag, and the pager then settles on a page.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, root.width * 0.1f, y, 0))

        // The pager settles on the next story; the first page leaves the composition.
        await({ Screens.texts(root).toString() }) {
            // Both texts are checked so the wait ends only once the pager has settled and the
            // first page is gone, not while both pages are partly visible.
            Screens.texts(root).contains("Rain returns to the south") && !Screens.texts(root).contains("Budget passes the Senate")
        }
        // The metadata follows the settled page, so after the swipe it must name 102.
        await({ "metadata: " + articleViewModel.articleMetaData.value.getArticleMetaData()?.getId() }) {
            articleViewModel.articleMetaData.value.getArticleMetaData()?.getId() == "102"
        }
    }
}
