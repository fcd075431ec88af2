package com.sylavel.taus.podcast

import analytics2.OnBoardCallbacks
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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
import events.AudioPlayEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import podcast.PodcastEpisode
import podcast.playback.PodcastPlayerEvent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import selritia.analytics.MetadataEvent

/**
 * Job 11: choosing an episode shows the mini player, hands the episode's audio to the podcast
 * player (with the details the continue-listening list reads back) and reports the play.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastPlayerTest {

    @Test
    fun showingAnEpisodePlaysItInTheMiniPlayer() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<TrackingEvent>()
        val tracking = object : MediaEventSource {
            override fun onAction(action: MetadataEvent) {}
            override fun onEvent(event: TrackingEvent) { events += event }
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
        val module = MediaModule()
        val dataSourceFactory = module.createCacheDataSourceFactory(context, module.createCache(context))
        val player = module.createMediaPlayer(context, module.createAudioAttributes(), dataSourceFactory)
        val tracker = PlayerStateTracker(player).apply { cacheDataSourceFactory = dataSourceFactory }
        val db = Room.inMemoryDatabaseBuilder(context, PodcastsDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val api = PodcastApiImpl(PodcastRepository(
            retrofit.create(PodcastApiServices::class.java), retrofit.create(AcastApiServices::class.java),
            retrofit.create(PodcastDataApiServices::class.java), db.podcastDao(), db
        ))
        val authManager = AuthManager()
        val viewModel = PlayerViewModel(
            tracker, api, PodcastsPreferencesManager(context), callbacks, tracking,
            AuthRepository(context, authManager, SubscriptionPrefs(context)),
            SubscriptionManager(context, ReceiptService.Builder(context).build(), SharedPreferencesManager(context), authManager),
            SavedStateHandle()
        )
        val episode = PodcastEpisode("http://127.0.0.1:9/ep1.mp3", "http://127.0.0.1:9/ep1.jpg", "The show", "About it",
            "Episode one", "ep1", 0L, "http://127.0.0.1:9/show.rss", "the-show", "News", "full", 60L, "podcasts")

        viewModel.setEvent(PodcastPlayerEvent.ShowHideEvent(true, episode))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.showMiniPlayer)
        assertEquals("ep1", viewModel.playingEpisodeId)
        assertEquals(episode, viewModel.uiState.value.content)
        val item = player.currentMediaItem!!
        assertEquals("http://127.0.0.1:9/ep1.mp3", item.localConfiguration!!.uri.toString())
        assertEquals("Episode one", item.mediaMetadata.subtitle)
        assertEquals("ep1", item.mediaMetadata.extras!!.getString("episodeId"))
        assertTrue(events.any { it is AudioPlayEvent && it.metadata.contentId == "ep1" })
        player.release()
    }
}
