package com.sylavel.taus.podcast

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sylavel.podcastsapi.model.PodcastEpisodeData
import com.sylavel.podcastsapi.util.DownloadStatus
import com.sylavel.taus.podcast.service.PodcastDownloadService
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Download an episode, as the program joins it: the download button of an episode's page hands the served audio
 * to PodcastDownloadService, whose download manager fetches it; the episode, stored with its show
 * when the show page loaded the feed, is then stored as downloaded, which is what the show page
 * reads when it opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineHost::class])
class PodcastDownloadTest {

    @Test
    fun anEpisodeDownloadsAndIsStoredAsDownloaded() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView
        await(decor, "Podcasts") { Screens.click(decor, "Podcasts") }
        await(decor, "the show") { Screens.click(decor, "The Morning Brief") }
        await(decor, "the episode") { Screens.click(decor, "Budget week begins") }
        // The page's download button is the last icon described as nothing.
        await(decor, "the episode's page") { Screens.texts(decor).contains("pause podcast") }
        Screens.described(decor, "").last().run()

        await(decor, "the download service") { shadowOf(app).peekNextStartedService()?.component?.className == PodcastDownloadService::class.java.name }
        val service = Robolectric.buildService(PodcastDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        val episode = { service.podcastsApiContract.getEpisodePlayback("show-1", "ep-101") }
        await(decor, "a finished download") { episode()?.downloadStatusValue == DownloadStatus.DOWNLOADED.statusValue }
        assertEquals(server.url() + "podcasts/episode.wav", episode().url)
        @Suppress("UNCHECKED_CAST")
        val downloaded = runBlocking { (service.podcastsApiContract.fetchHomeFeed() as Flow<List<PodcastEpisodeData>>).first() }
        assertEquals(listOf("ep-101"), downloaded.map { it.mediaId })
    }


    companion object {
        private val server get() = Chain.server()
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }
}
