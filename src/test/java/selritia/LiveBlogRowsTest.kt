/*
 * Renders live blog rows in a real Compose activity and checks the on-screen text through Screens.
 * Each test passes a story JSON to showLiveBlog. That builds the data source on the local server
 * and starts SelriTiaViewModel. It then sets content that provides the theme locals and lays out
 * one SelriTiaItemContent row per UI entry in a LazyColumn. The server serves lb-7 to all three
 * tests, and only the story's hero fields differ between them. The tall screen qualifier gives the
 * column room to compose many rows at once.
 */
package selritia

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.compose.bridge.ComposeBridge
import app.di.SelriTiaComposableToken
import app.selritia.SelriTiaAction
import app.video.brightcove.BrightcoveCredentials
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.VideoPlayerConfig
import app.video.tracking.VideoEventTracker
import app.videos.viewmodels.VideoPlaybackViewModel
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.Screens
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import eu.SelriTiaColors
import eu.SelriTiaTypography
import hu.SelriTiaEncoderDecoder
import liveblogrows.SelriTiaRowPositionImpl
import mapper.createLiveBlogBasicInfo
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelnovio.VideoPreferences
import selritia.di.DataSourceProvider
import selritia.di.GsonProvider
import selritia.di.OkHttpClientProvider
import selritia.di.SelriTiaApiProvider
import selritia.ui.SelriTiaItemContent
import selritia.ui.theme.LocalSelriTiaColors
import selritia.ui.theme.LocalSelriTiaComposables
import selritia.ui.theme.LocalSelriTiaTypography
import standin.server.ConfigServer

/**
 * Live blog in an article: the rows of a live blog (SelriTiaItemContent) draw the view
 * model's entries from the stand-in server: the headline, the highlights block with the key event,
 * the post's timeline head and its first three paragraphs; "Read more" unfolds the fourth; a story's
 * primary animation plays in the hero row, and its primary image leads with its caption.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LiveBlogRowsTest {
    /**
     * Context for the VideoPreferences built in showLiveBlog.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val folder = Files.createTempDirectory("liveblogrows").toFile()
    /**
     * Runs during construction: lb-7 is written into a fresh temp folder before the server starts,
     * and JUnit makes a new instance, and so a new server, for each test.
     */
    private val server: ConfigServer = run {
        File(folder, "liveblog").mkdir()
        // trimMargin strips each continuation line up to its leading |, leaving valid JSON: one
        // post with four HTML paragraphs and isKeyEvent set.
        File(folder, "liveblog/lb-7").writeText(
            """{"article":{"theme":"DEFAULT"},"entries":[{"id":"p1","headline":"Polls close in the west","author":"Jane Doe",
              |"postTime":"2026-12-16T08:00:00Z","isKeyEvent":true,
              |"content":["<p>First paragraph</p>","<p>Second paragraph</p>","<p>Third paragraph</p>","<p>Fourth paragraph</p>"]}],
              |"meta":{"total":1,"status":"live"}}""".trimMargin()
        )
        ConfigServer.start(folder, 0)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun rowsShowThePostAndReadMoreUnfoldsIt() {
        // The story id, lb-7, matches the served file, and live coverage is turned off.
        val root = showLiveBlog("""{"id":"lb-7","headline":"Election night live","live_coverage":{"enabled":false}}""")
        // Waits until the third paragraph is drawn, the last paragraph shown before Read more.
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Third paragraph") }
        val texts = Screens.texts(root)
        assertTrue(texts.toString(), texts.contains("Election night live"))
        assertTrue(texts.toString(), texts.contains("Highlights"))
        // The post's headline must appear at least twice: in the highlights block and as the
        // post's timeline head.
        assertTrue(texts.toString(), texts.count { it == "Polls close in the west" } >= 2)
        // The fourth paragraph stays folded until Read more is tapped.
        assertFalse(texts.toString(), texts.contains("Fourth paragraph"))
        assertTrue(texts.toString(), texts.contains("Read more"))

        // The tap must unfold the post, bringing in the fourth paragraph.
        assertTrue(Screens.click(root, "Read more"))
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Fourth paragraph") }
    }

    /** A story with a primary animation leads with the animation row: its video in a player, and its caption. */
    @Test
    fun heroAnimationPlaysTheAnimationVideo() {
        // The animation link points at anim.mp4 on this test's server through string
        // interpolation, with a 640 by 360 frame.
        val root = showLiveBlog(
            """{"id":"lb-7","headline":"Election night live","live_coverage":{"enabled":false},
              |"primary_animation":{"link":"${server.url()}anim.mp4","caption":"Crowds at the count","width":640,"height":360}}""".trimMargin()
        )
        // The caption showing means the hero row has been composed.
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Crowds at the count") }
        // findPlayer searches the whole view tree, so a PlayerView anywhere under the decor view
        // counts.
        assertTrue(findPlayer(root) != null)
    }

    /** A story's primary image leads with the TAUS image row: its HTML caption shown as plain text. */
    @Test
    fun heroImageShowsItsCaptionAsText() {
        // The caption holds an HTML bold tag; the expected text has the tags stripped.
        val root = showLiveBlog(
            """{"id":"lb-7","headline":"Election night live","live_coverage":{"enabled":false},
              |"images":{"primary":{"link":"${server.url()}story.png","caption":"<b>Queues</b> at the booth"}}}""".trimMargin()
        )
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Queues at the booth") }
    }

    /**
     * Depth-first search that returns the first PlayerView found, or null when the tree has none.
     */
    private fun findPlayer(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayer(view.getChildAt(it)) }
        else -> null
    }

    private fun showLiveBlog(storyJson: String): View {
        // A new API, client and view model on each call, all pointing at this test's server.
        val api = SelriTiaApiProvider.provideSelriTiaApi(
            server.url(), OkHttpClientProvider.provideOkHttpClient(HttpLoggingInterceptor()), GsonProvider.provideGson()
        )
        val model = SelriTiaViewModel(
            DataSourceProvider.provideDataSource(api), SavedStateHandle(), SelriTiaEncoderDecoder(), SelriTiaRowPositionImpl()
        )
        val story = Gson().fromJson(storyJson, NewsStory::class.java)
        // The argument is sent before Start, as in the view model test; the rows appear as entries
        // arrive in the state.
        model.handleEvent(SelriTiaAction.SetSelriTiaArgument(Uri.encode(Gson().toJson(createLiveBlogBasicInfo(story, null, false, -1)))))
        model.handleEvent(SelriTiaAction.Start.INSTANCE)

        // The tracker is a proxy whose every call returns null, and the config view model's final
        // callback ignores both its arguments.
        val config = VideoPlayerConfig.Builder().setCredentials(BrightcoveCredentials("account", "policy"), null).setDevMode(false).build()
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoEventTracker::class.java)) { _, _, _ -> null } as VideoEventTracker
        // This config view model is handed to the rows to build a player for the hero animation
        // row.
        val videoConfig = SingleVideoPlayerConfigViewModel(config, DefaultVideoPlayerFactory(config), VideoPreferences(app), tracker) { _, _ -> }

        // A plain ComponentActivity hosts the composition; setContent attaches it to the window,
        // so decorView reaches the composed views.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Colors, typography and composables are provided around the rows, as the app's module
            // binds them.
            CompositionLocalProvider(
                LocalSelriTiaColors provides colors(),
                LocalSelriTiaTypography provides typography(),
                LocalSelriTiaComposables provides SelriTiaComposableToken(),
            ) {
                // collectAsState recomposes the column each time the view model emits new entries.
                val state = model.uiStateFlow.collectAsState()
                val listState = rememberLazyListState()
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                // SelriTiaItemContent returns a row function that is then called with the item
                // scope and an index; most callbacks are no-ops and each web view model is a new
                // instance.
                val row = SelriTiaItemContent(
                    state, 16.dp, { _, _ -> }, { _, _, _, _, _, _ -> }, true, listState, LocalLifecycleOwner.current,
                    videoConfig, { _, _, _ -> }, VideoPlaybackViewModel(), null, TwitterWebViewViewModel(), LocalContext.current,
                    InstagramWebViewViewModel(), YouTubeWebViewViewModel(), FacebookWebViewViewModel(), ETembedWebViewViewModel(),
                    TickTokWebViewViewModel(), Color.Transparent, BasicWebViewViewModel(), remember { mutableStateOf(false) },
                    { _, _ -> }, { _, _ -> }, rememberCoroutineScope(), model, remember { mutableStateOf(true) }, launcher, {},
                )
                LazyColumn(state = listState) {
                    // One item per entry; the count is read from the current state, so newly
                    // loaded entries add items.
                    items(state.value.entries.size) { index -> row(this, index) }
                }
            }
        }
        // The decor view is returned so callers can search it for both text and views.
        return activity.window.decorView
    }

    /** The live-blog tokens the app module binds (AppModule waits on the main activity): one ink, 12 to 18 sp. */
    private fun colors(): SelriTiaColors {
        // Every colour slot gets the same DarkGray value as a Long; the two text styles are
        // defaults, the three ints are zero, and the font families are Default and Serif.
        val c = Color.DarkGray.value.toLong()
        return SelriTiaColors(
            TextStyle.Default, TextStyle.Default, 0, 0, 0, FontFamily.Default, FontFamily.Serif,
            c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c,
        )
    }

    private fun typography(): SelriTiaTypography {
        // ComposeBridge packs each sp value into the form SelriTiaTypography takes.
        val s = ComposeBridge.textUnitPacked(12.sp)
        val m = ComposeBridge.textUnitPacked(18.sp)
        // The small and medium sizes fill the typography's slots in a fixed order.
        return SelriTiaTypography(s, s, m, m, s, s, s, s, m, s, m, s, s, m, s)
    }
}
