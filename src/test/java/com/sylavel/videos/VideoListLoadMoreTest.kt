/*
 * Drives the full-screen video list's view model against a local ConfigServer. First the server
 * property is set and a hub config is saved into a DataStore-backed config store. The repository
 * is then built on that store and on a ContentAPI client. The test sends the opening argument, a
 * refresh and a load-more request in that order. It polls the load-more state until loading stops,
 * then checks the resulting list and current index. The temp folder, server and IO scope belong to
 * each test instance, and tearDown releases them.
 */
package com.sylavel.videos

import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.SavedStateHandle
import analytics.UrlTransformerImpl
import app.di.NetworkModule
import app.taus.EnvironmentConfig
import app.video.repository.VideoHubContentRepository
import app.video.tracking.VideoCommentsHelper
import com.google.gson.Gson
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.HubIndexConfig
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.VideoAction
import com.sylavel.videos.util.VideoGsonProvider
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import config.DataStoreConfigStore
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelnovio.VideoPreferences
import standin.server.ConfigServer

/**
 * Watch video, full-screen list: scrolling to the end of the list loads more, and the
 * videos of the video hub's route (its slug from the app config, its stories from ContentAPI on the
 * stand-in server) come after the ones the list opened with, those already in it left out.
 */
@RunWith(RobolectricTestRunner::class)
class VideoListLoadMoreTest {
    /**
     * The server's files are copied from src/test/resources/server into a new temp directory;
     * JUnit makes a new instance per test method, so each test reads its own copy.
     */
    private val folder = Files.createTempDirectory("videos").toFile()
        .also { File("src/test/resources/server").copyRecursively(it) }
    /**
     * Started with port argument 0; the address is only ever read back through server.url().
     */
    private val server = ConfigServer.start(folder, 0)
    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other work; the DataStore
     * below does its IO here until tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        // The system property would otherwise outlive this test in the same JVM; it is cleared
        // before the server is stopped and the DataStore scope is cancelled.
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY)
        server.stop()
        scope.cancel()
    }

    @Test
    fun loadMoreAppendsTheHubsVideos() {
        // Set before the store, the Retrofit client and the view model are created below.
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.url())
        val app = RuntimeEnvironment.getApplication()
        // Preferences are written to a file named video_list_test under the Robolectric
        // application, with the test's IO scope running the DataStore.
        val store = DataStoreConfigStore(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
            app.preferencesDataStoreFile("video_list_test")
        })
        // runBlocking waits for the save, so the hub config with its "/video" route is stored
        // before the repository can read it.
        runBlocking { store.save(FirebaseConfig(hubIndexConfig = HubIndexConfig("/video", 10, true, false))) }
        // ContentAPI comes from the app's lenient Retrofit factory, given a default OkHttpClient.
        val contentApi = NetworkModule.INSTANCE.createLenientRetrofit(OkHttpClient(), 0, false).create(ContentAPI::class.java)
        // The comments helper is a dynamic proxy whose every call returns null; the URL
        // transformer, repository and VideoPreferences are real objects.
        val viewModel = VideoListActivityViewModel(
            SavedStateHandle(),
            UrlTransformerImpl(),
            VideoHubContentRepository(contentApi, "key", store),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoCommentsHelper::class.java)) { _, _, _ -> null } as VideoCommentsHelper,
            VideoPreferences(app),
        )
        // The list opens on one video of the hub, with paging on, as MainActivity sends it.
        val opened = VerticalVideo(videoId = "6401", videoTitle = "Harbour swim")
        // The arguments are serialized with the videos module's Gson and then URL-encoded, the
        // form SetVideoArgument takes; index 0 selects the one opened video.
        viewModel.handleEvent(VideoAction.SetVideoArgument(Uri.encode(VideoGsonProvider.INSTANCE.gson.toJson(VideoArguments(0, listOf(opened), true)))))
        // Sent after the argument and before LoadMoreVideo; the test keeps this order.
        viewModel.handleEvent(VideoAction.RefreshVideos.INSTANCE)

        viewModel.handleEvent(VideoAction.LoadMoreVideo(0))
        // Polls for up to 15 seconds: each pass idles Robolectric's main looper so main-thread
        // work posted by the view model runs, then sleeps 20 ms while the IO request goes on.
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.loadMoreStateFlow.value.isLoading) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.uiStateFlow.value
        assertEquals(null, viewModel.loadMoreStateFlow.value.error)
        // The hub's stories must add 6402 after 6401 without repeating 6401, so the list is
        // exactly two long.
        assertEquals(listOf("6401", "6402"), state.videoList.map { (it as VerticalVideo).videoId })
        assertEquals("Budget night", (state.videoList[1] as VerticalVideo).videoTitle)
        // Index 1 points at the newly appended video, not at the opened one at 0.
        assertEquals(1, state.currentVideoIndex)
    }
}
