package com.sylavel.article

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNewsSource
import app.di.NetworkModule
import app.feed.ContentFeed
import app.feed.OfflineContentCache
import app.taus.EnvironmentConfig
import app.uri.UriDecoder
import com.google.gson.Gson
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.article.model.ImageGalleryArgs
import com.sylavel.article.uIstate.GalleryImageViewState
import java.io.File
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.ConfigServer

/**
 * Job 8, the image gallery: the gallery route's argument names the article, and the gallery view
 * model loads that story (with its images) from ContentAPI, served by the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ImageGalleryTest {
    private lateinit var folder: File
    private lateinit var server: ConfigServer
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        folder = Files.createTempDirectory("gallery").toFile()
        File(folder, "wp-json/content/v1/article/page").apply { mkdirs() }.resolve("gallery-1").writeText(
            """{ "id": "gallery-1", "headline": "Gallery one",
                 "gallery_images": [ { "link": "https://img.example/1.jpg" }, { "link": "https://img.example/2.jpg" } ] }"""
        )
        server = ConfigServer.start(folder, 0)
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun galleryLoadsTheArticleNamedByTheRoute() {
        val contentApi = NetworkModule.INSTANCE.createLenientRetrofit(OkHttpClient(), 0, false).create(ContentAPI::class.java)
        val newsSource = ContentNewsSource(ContentFeed(contentApi), OfflineContentCache(app), "key", app)
        val arg = Uri.encode(Gson().toJson(ImageGalleryArgs("https://www.site.example/news/gallery-1")))
        val model = GalleryImageViewModel(newsSource, SavedStateHandle(mapOf("imageGalleryArg" to arg)), UriDecoder())

        val end = System.currentTimeMillis() + 15_000
        while (model.uiState.value !is GalleryImageViewState.UIState.Success) {
            check(System.currentTimeMillis() < end) { "timed out in ${model.uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val story = (model.uiState.value as GalleryImageViewState.UIState.Success).data()
        assertEquals("Gallery one", story.headline)
        assertEquals(2, story.galleryImages?.size)
    }
}
