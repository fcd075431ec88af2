package com.sylavel.taus.podcast

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.di.MediaModule
import app.podcast.api.PodcastApiImpl
import app.podcast.download.DefaultPodcastEpisodeDownloader
import app.podcast.download.PodcastDownloadServiceMembersInjector
import app.podcasts.repository.PodcastRepository
import com.sylavel.podcastsapi.api.AcastApiServices
import com.sylavel.podcastsapi.api.PodcastApiServices
import com.sylavel.podcastsapi.api.PodcastDataApiServices
import com.sylavel.podcastsapi.db.PodcastsDatabase
import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.podcastsapi.model.AcastEnclosure
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.AcastRss
import com.sylavel.podcastsapi.model.EpisodeKey
import com.sylavel.podcastsapi.util.DownloadStatus
import com.sylavel.taus.podcast.service.PodcastDownloadService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Job 12: downloading an episode hands it to PodcastDownloadService, and the service's download
 * callbacks store the episode's download status in the podcast database.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastDownloadTest {

    @Test
    fun downloadedEpisodeIsStoredAsDownloaded() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, PodcastsDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val repository = PodcastRepository(
            retrofit.create(PodcastApiServices::class.java), retrofit.create(AcastApiServices::class.java),
            retrofit.create(PodcastDataApiServices::class.java), db.podcastDao(), db
        )
        val api = PodcastApiImpl(repository)
        val episode = AcastEpisode("ep1", "Episode one", null, null, null, 60L, "full",
            AcastEnclosure("http://127.0.0.1/ep1.mp3"), null)
        val channel = AcastChannel(listOf(episode), null, "The show", description = "", language = null, pubDate = null,
            acastImage = null, atomLink = null, playlistId = null, copyright = null, categoryList = null)
        api.saveChannelRss("show", "http://127.0.0.1/show.rss", AcastRss(channel))

        val module = MediaModule()
        val manager = module.createDownloadManager(context, module.createCache(context))
        val downloader = DefaultPodcastEpisodeDownloader(context, manager)
        val stored = runBlocking { repository.getAllDownloadedEpisodes().first() }
        assertEquals(0, stored.size)
        val data = repository.toPodcastEpisodeData(api.getEpisodePlayback("show", "ep1"))
        runBlocking { downloader.downloadPodcastEpisode(data) }
        val started = shadowOf(context).nextStartedService
        assertEquals(PodcastDownloadService::class.java.name, started.component!!.className)
        assertEquals(DownloadStatus.QUEUED, downloader.scope.value!!.downloadState)

        val service = PodcastDownloadService()
        PodcastDownloadServiceMembersInjector.injectPodcastsApiContract(service, api)
        PodcastDownloadServiceMembersInjector.injectPodcastDownloader(service, manager)
        val request = DownloadRequest.Builder("ep1", Uri.parse("http://127.0.0.1/ep1.mp3"))
            .setData(EpisodeKey("show", "ep1").toString().toByteArray()).build()
        service.onDownloadChanged(manager, download(request, Download.STATE_DOWNLOADING), null)
        assertEquals(DownloadStatus.DOWNLOADING.statusValue, api.getEpisodePlayback("show", "ep1").downloadStatusValue)
        service.onDownloadChanged(manager, download(request, Download.STATE_COMPLETED), null)
        assertEquals(DownloadStatus.DOWNLOADED.statusValue, api.getEpisodePlayback("show", "ep1").downloadStatusValue)
        val downloaded = runBlocking { repository.getAllDownloadedEpisodes().first() }
        assertEquals(listOf("ep1"), downloaded.map { it.mediaId })
    }

    private fun download(request: DownloadRequest, state: Int) =
        Download(request, state, 0L, 0L, C.LENGTH_UNSET.toLong(), Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE)
}
