/*
 * Each test builds its view model from a SavedStateHandle that holds a URL-encoded JSON route
 * argument, sets a Compose screen on a plain ComponentActivity, and drains the main looper. It
 * then reads the rendered text back from the window's decor view through Screens.texts. The first
 * test also collects whatever the MediaEventHub passes to its callback, and the second gives the
 * pager its starting page index directly.
 */
package com.sylavel.imags

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import app.article.ui2.ImageGalleryPagerScreen
import app.imagedetails2.ImageDetailsScreenKt
import app.media.playback.MediaEventHub
import app.uri.UriDecoder
import av.TrackingEvent
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.article.GalleryDetailsScreenViewModel
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.theaustralian.start.Screens
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import vt.ARTICLE_IMAGE_ARGS

/**
 * Image detail: an article image opened full screen shows its caption (HTML made plain)
 * and tracks the page once; a gallery image opens the pager at the tapped image.
 */
@RunWith(RobolectricTestRunner::class)
class ImageDetailsTest {
    @Test
    fun articleImageShowsCaptionAndTracksThePage() {
        val events = mutableListOf<TrackingEvent>()
        // The hub hands each event to this lambda, which casts it to TrackingEvent and collects
        // it, so the later size check counts the events sent while the screen is composed.
        val hub = MediaEventHub(MainScope(), { e: Any? -> events += e as TrackingEvent }, null)
        // The route argument as navigateToArticleImage writes it: the args as encoded JSON.
        val arg = Uri.encode(Gson().toJson(ArticleImageArgs("https://img.example/1.jpg", "<b>Harbour</b> at dawn")))
        // The handle maps the route key to the encoded string, so the view model gets the caption
        // only by decoding that string with UriDecoder and parsing the JSON.
        val model = ImageDetailsViewModel(SavedStateHandle(mapOf(ARTICLE_IMAGE_ARGS to arg)), UriDecoder(), hub)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ImageDetailsScreenKt.ImageDetailsScreenRoute({}, Modifier, model, currentComposer, 0, 0) }
        // Idling the main looper lets the first composition and any posted work finish before the
        // text is read; without it the view tree could still be empty.
        ShadowLooper.idleMainLooper()

        val texts = Screens.texts(activity.window.decorView)
        // The caption was given as "<b>Harbour</b> at dawn", so this check needs the bold tags
        // stripped. The full text list becomes the failure message.
        assertTrue(texts.toString(), texts.contains("Harbour at dawn"))
        assertEquals(1, events.size)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun galleryPagerOpensAtTheTappedImage() {
        val images = listOf(Image("https://img.example/1.jpg", "First"), Image("https://img.example/2.jpg", "Second"))
        // The route argument as navigateToImageDetail writes it: the image list as encoded JSON.
        val arg = Uri.encode(Gson().toJson(images))
        val model = GalleryDetailsScreenViewModel(SavedStateHandle(mapOf("imageDetailArg" to arg)), UriDecoder())
        // A 400 by 800 dp window falls in the compact width class, since its width is under 600
        // dp.
        val windowSize = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The index is zero-based, so 1 picks the second image, "Second", as the page the pager
        // opens on.
        activity.setContent { ImageGalleryPagerScreen(windowSize, {}, 1, viewModel = model) }
        ShadowLooper.idleMainLooper()

        val texts = Screens.texts(activity.window.decorView)
        // Checking that "First" is absent shows that the pager is on the second page and not also
        // showing the first page's caption.
        assertTrue(texts.toString(), texts.contains("Second") && !texts.contains("First"))
    }
}
