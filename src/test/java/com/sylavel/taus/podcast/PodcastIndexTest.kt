package com.sylavel.taus.podcast

import analytics2.OnBoardCallbacks
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepository
import app.auth2.SubscriptionPrefs
import app.media.di.MediaModule
import app.media.playback.MediaEventSource
import app.metadata.MetaDataHolder
import app.podcast.api.PodcastApiImpl
import app.podcasts.repository.PodcastRepository
import auth.AuthManager
import av.TrackingEvent
import com.news.receipt.ReceiptService
import com.sylavel.nca.analytics.model.NewsAuEvent
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.podcastsapi.api.AcastApiServices
import com.sylavel.podcastsapi.api.PodcastApiServices
import com.sylavel.podcastsapi.api.PodcastDataApiServices
import com.sylavel.podcastsapi.db.PodcastsDatabase
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.podcast.player.PlayerStateTracker
import com.sylavel.taus.podcast.player.PlayerViewModel
import com.sylavel.taus.podcast.util.PodcastsPreferencesManager
import com.sylavel.taus.podcast.viewmodel.PodcastIndexViewModel
import com.sylavel.theaustralian.start.Screens
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import podcast.ui.PodcastRoute
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import selritia.analytics.MetadataEvent
import standin.server.ConfigServer

/**
 * Job 10, browse podcasts: the podcast tab's index page shows the featured show and each category
 * with its shows, as the index feed from the stand-in server gives them.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastIndexTest {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun indexPageShowsFeaturedAndCategoriesFromTheFeed() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val server = ConfigServer.start(File("src/test/resources/server"), 0)
        val tracking = object : MediaEventSource {
            override fun onAction(action: MetadataEvent) {}
            override fun onEvent(event: TrackingEvent) {}
            override fun onMedia(media: MetaDataHolder) {}
            override fun onMediaState(media: MetaDataHolder) {}
            override fun getActionsFlow() = MutableSharedFlow<Any>()
            override fun getEventsFlow() = MutableSharedFlow<Any>()
            override fun getMediaFlow() = MutableSharedFlow<Any>()
        }
        val callbacks = object : OnBoardCallbacks {
            override fun trackEvent(event: NewsAuEvent?, data: Any?) {}
            override fun getPrimaryFlow() = MutableSharedFlow<Any>()
            override fun getSecondaryFlow() = MutableSharedFlow<Any>()
        }
        val db = Room.inMemoryDatabaseBuilder(context, PodcastsDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(server.url())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val api = PodcastApiImpl(PodcastRepository(
            retrofit.create(PodcastApiServices::class.java), retrofit.create(AcastApiServices::class.java),
            retrofit.create(PodcastDataApiServices::class.java), db.podcastDao(), db
        ))
        val authManager = AuthManager()
        val auth = AuthRepository(context, authManager, SubscriptionPrefs(context))
        val subscriptions = SubscriptionManager(context, ReceiptService.Builder(context).build(), SharedPreferencesManager(context), authManager)
        val module = MediaModule()
        val dataSourceFactory = module.createCacheDataSourceFactory(context, module.createCache(context))
        val player = module.createMediaPlayer(context, module.createAudioAttributes(), dataSourceFactory)
        val playerViewModel = PlayerViewModel(
            PlayerStateTracker(player).apply { cacheDataSourceFactory = dataSourceFactory }, api,
            PodcastsPreferencesManager(context), callbacks, tracking, auth, subscriptions, SavedStateHandle()
        )
        val indexViewModel = PodcastIndexViewModel(api, PodcastsPreferencesManager(context), tracking, auth, subscriptions)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PodcastRoute(
                windowSizeClass = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)),
                indexViewModel = indexViewModel,
                playerViewModel = playerViewModel,
                navController = rememberNavController(),
                onSearchClick = {}
            )
        }
        val want = listOf("The Morning Brief", "News and politics", "Canberra Week", "Business", "Markets Close")
        val end = System.currentTimeMillis() + 15_000
        while (!Screens.texts(activity.window.decorView).containsAll(want) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val texts = Screens.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(want))
        player.release()
        server.stop()
    }
}
