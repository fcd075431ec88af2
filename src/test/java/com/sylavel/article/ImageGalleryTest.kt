package com.sylavel.article

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNewsSource
import app.di.NetworkModule
import app.feed.ContentFeed
import app.feed.OfflineContentCache
import app.uri.UriDecoder
import com.google.gson.Gson
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.article.model.ImageGalleryArgs
import com.sylavel.article.uIstate.GalleryImageViewState
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.OnlineHost
import com.sylavel.theaustralian.start.Screens
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The image gallery: the gallery route's argument names the article, and the gallery view
 * model loads that story (with its images) from ContentAPI, served by the stand-in server. From the
 * start: a gallery found by search, opened by a subscriber (onboarding's result), shows its images
 * through the gallery route of TAUSNavHost, and a tapped image opens the image page.
 */
@RunWith(RobolectricTestRunner::class)
class ImageGalleryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopServer() = Chain.stopServer()
    }

    @Test
    @Config(shadows = [OnlineHost::class])
    fun searchedGalleryShowsItsImagesAndOpensOne() {
        ShadowChoreographer.setPaused(true)
        val main = Chain.mainScreen()
        val root = main.window.decorView
        idle()
        Screens.described(root, "Search").first().run()
        idle()
        act(root, "SetText", AnnotatedString("harbour"))
        act(root, "PerformImeAction")
        idle()
        assertTrue(Screens.click(root, "Harbour lights in pictures"))
        idle()
        val onboarding = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(OnBoardScreenActivity::class.java.name, onboarding.component?.className)
        Chain.subscribe(main, onboarding)
        idle()

        assertTrue(Screens.texts(root).toString(), Screens.click(root, "Ferries cross at dusk"))
        idle()
        assertTrue(Screens.texts(root).toString(), "The evening run to Manly." in Screens.texts(root))
    }

    @Test
    fun galleryLoadsTheArticleNamedByTheRoute() {
        val model = galleryModel("https://www.newsapp.example/news/harbour-gallery")

        await({ "timed out in ${model.uiState.value}" }) { model.uiState.value is GalleryImageViewState.UIState.Success }
        val story = (model.uiState.value as GalleryImageViewState.UIState.Success).data()
        assertEquals("Harbour lights in pictures", story.headline)
        assertEquals(3, story.galleryImages?.size)
    }

    /** A gallery whose story the server does not have ends in the error state (which shows the error and a retry). */
    @Test
    fun galleryOfAMissingStoryEndsInError() {
        val model = galleryModel("https://www.newsapp.example/news/no-such-gallery")
        await({ "timed out in ${model.uiState.value}" }) { model.uiState.value is GalleryImageViewState.UIState.Error }
    }

    private fun galleryModel(link: String): GalleryImageViewModel {
        val contentApi = NetworkModule.INSTANCE.createLenientRetrofit(OkHttpClient(), 0, false).create(ContentAPI::class.java)
        val newsSource = ContentNewsSource(ContentFeed(contentApi), OfflineContentCache(app), "key", app)
        val arg = Uri.encode(Gson().toJson(ImageGalleryArgs(link)))
        return GalleryImageViewModel(newsSource, SavedStateHandle(mapOf("imageGalleryArg" to arg)), UriDecoder())
    }

    /** Moves the clock in small steps (the paused choreographer runs a frame a step), letting the server answer. */
    private fun idle() {
        for (i in 0 until 30) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Runs the semantics action [key] of the first Compose node that has it (the search field's). */
    @Suppress("UNCHECKED_CAST")
    private fun act(view: View, key: String, arg: Any? = null): Boolean {
        fun visit(node: SemanticsNode): Boolean {
            val f = (node.config.firstOrNull { it.key.name == key }?.value as? AccessibilityAction<*>)?.action
            if (f != null) {
                if (f is Function1<*, *>) (f as (Any?) -> Any?)(arg) else (f as () -> Any?)()
                return true
            }
            return node.children.any { visit(it) }
        }
        if (view is RootForTest && visit(view.semanticsOwner.rootSemanticsNode)) return true
        return view is ViewGroup && (0 until view.childCount).any { act(view.getChildAt(it), key, arg) }
    }
}
