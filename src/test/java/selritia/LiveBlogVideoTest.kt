/*
 * Renders a live blog whose story carries a primary video, waits until the inline player's frame
 * has a click listener, clicks it, and checks what reaches the full-screen callback. Each test
 * instance gets a ConfigServer that serves a one-post blog from a temporary folder, and the view
 * model receives its argument and then Start before composition. Colors and typography are built
 * with their constructors directly, and the wait loop drives the main looper by hand. The callback
 * records every call in a list, so the test can count the calls and read each video and source.
 */
package selritia

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.compose.bridge.ComposeBridge
import app.di.SelriTiaComposableToken
import app.resources2.Id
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
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import eu.SelriTiaColors
import eu.SelriTiaTypography
import hu.SelriTiaEncoderDecoder
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import liveblogrows.SelriTiaRowPositionImpl
import mapper.createLiveBlogBasicInfo
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pelnovio.VideoPreferences
import selritia.di.DataSourceProvider
import selritia.di.GsonProvider
import selritia.di.OkHttpClientProvider
import selritia.di.SelriTiaApiProvider
import selritia.ui.SelriTiaScreen
import selritia.ui.theme.LocalSelriTiaColors
import selritia.ui.theme.LocalSelriTiaComposables
import selritia.ui.theme.LocalSelriTiaDimens
import selritia.ui.theme.LocalSelriTiaTypography
import standin.server.ConfigServer
import theme.LiveBlogTheme
import com.sylavel.theaustralian.start.Screens

/**
 * Live blog in an article: the blog's hero video is bound to the inline player, and a tap
 * on the player hands the video to the full-screen callback that the article screen passes down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LiveBlogVideoTest {
    /**
     * Application context, needed only for the VideoPreferences passed to the player config view
     * model.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Built per test instance, so every test gets its own folder and server, and the address is
     * read back through server.url().
     */
    private val server: ConfigServer = run {
        val folder = Files.createTempDirectory("liveblogvideo").toFile()
        File(folder, "liveblog").mkdir()
        // One entry with meta.total 1, stored under lb-5, the id the story below carries.
        File(folder, "liveblog/lb-5").writeText("""{"article":{"theme":"DEFAULT"},"entries":[{"id":"p1","headline":"Update","content":["<p>Paragraph</p>"]}],"meta":{"total":1}}""")
        ConfigServer.start(folder, 0)
    }

    /**
     * Stops this instance's server after each test.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun heroVideoTapOpensFullScreen() {
        val api = SelriTiaApiProvider.provideSelriTiaApi(
            server.url(), OkHttpClientProvider.provideOkHttpClient(HttpLoggingInterceptor()), GsonProvider.provideGson()
        )
        val model = SelriTiaViewModel(DataSourceProvider.provideDataSource(api), SavedStateHandle(), SelriTiaEncoderDecoder(), SelriTiaRowPositionImpl())
        // The story's primary_video has origin_id v-42, and the assertion at the end expects
        // exactly that id as the tapped video's videoId.
        val story = Gson().fromJson("""{"id":"lb-5","headline":"Election night live","primary_video":{"origin_id":"v-42","title":"Polls video","duration":95}}""", NewsStory::class.java)
        // Unlike the page test, the basic info is sent as created, without replacing
        // calviNexStatus; Start follows the argument.
        model.handleEvent(SelriTiaAction.SetSelriTiaArgument(Uri.encode(Gson().toJson(createLiveBlogBasicInfo(story, null, false, -1)))))
        model.handleEvent(SelriTiaAction.Start.INSTANCE)

        val config = VideoPlayerConfig.Builder().setCredentials(BrightcoveCredentials("account", "policy"), null).setDevMode(false).build()
        // Proxy that returns null from every VideoEventTracker call and does nothing else.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoEventTracker::class.java)) { _, _, _ -> null } as VideoEventTracker
        val videoConfig = SingleVideoPlayerConfigViewModel(config, DefaultVideoPlayerFactory(config), VideoPreferences(app), tracker) { _, _ -> }
        // The nav host's full-screen callback, as TAUSNavHost hands it down the article chain.
        val opened = mutableListOf<Pair<Any?, Any?>>()
        // Records the video and source of each call and drops the playback state; if the tap never
        // reaches this callback, opened stays empty and the size check fails.
        val onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String?) -> Unit = { video, _, source -> opened += video to source }

        // One packed dark-gray value, reused for every color slot.
        val c = Color.DarkGray.value.toLong()
        // Positional arguments: two text styles, three ints, two font families, then the color
        // Longs, whose count has to match the constructor's parameter list or the call does not
        // compile.
        val colors = SelriTiaColors(
            TextStyle.Default, TextStyle.Default, 0, 0, 0, FontFamily.Default, FontFamily.Serif,
            c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c,
        )
        // The same packed 14.sp is used for all fifteen typography arguments below.
        val s = ComposeBridge.textUnitPacked(14.sp)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(
                LocalSelriTiaColors provides colors,
                LocalSelriTiaTypography provides SelriTiaTypography(s, s, s, s, s, s, s, s, s, s, s, s, s, s, s),
                LocalSelriTiaComposables provides SelriTiaComposableToken(),
                LocalSelriTiaDimens provides SelriTiaPaddingValues(16f, 0f, 16f, 64f, 192f),
            ) {
                // The recording callback is passed as onNavigateToFullScreen, while every other
                // handler ignores its arguments.
                LiveBlogTheme { SelriTiaScreen(
                    model = model,
                    twitterModel = TwitterWebViewViewModel(), instagramModel = InstagramWebViewViewModel(),
                    youTubeModel = YouTubeWebViewViewModel(), facebookModel = FacebookWebViewViewModel(),
                    tickTokModel = TickTokWebViewViewModel(), eTembedModel = ETembedWebViewViewModel(), basicModel = BasicWebViewViewModel(),
                    videoClickHandler = { _, _, _, _, _, _ -> }, commentsClickHandler = {}, imageClickHandler = { _, _ -> },
                    onArticleLinkClicked = { _, _ -> }, videoConfigModel = videoConfig, onNavigateToFullScreen = onNavigateToFullScreen,
                    onCtaLinkClick = { _, _, _ -> }, videoPlaybackViewModel = VideoPlaybackViewModel(), isSelriTia = true,
                ) }
            }
        }
        val root = activity.window.decorView
        // Deadline fifteen seconds from now for the wait loop below.
        val end = System.currentTimeMillis() + 15_000
        // Keeps looping until a view with id aspect_ration_framelayout exists and has a click
        // listener; while find returns null, null != true stays true and the loop goes on.
        while (find(root, Id.aspect_ration_framelayout)?.hasOnClickListeners() != true) {
            // Once the deadline passes, fails with the screen's texts so the message shows what
            // was drawn instead of a bound player.
            check(System.currentTimeMillis() < end) { "no bound player: " + Screens.texts(root) }
            // Advances the paused main looper by 50 ms each round so posted work and recomposition
            // run; without it, nothing on the main thread would move and the loop would only time
            // out.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        // performClick calls the listener on this thread, so opened can be checked right after it
        // without another wait.
        find(root, Id.aspect_ration_framelayout)!!.performClick()

        // Exactly one call: a repeated call from a single tap would also fail here.
        assertEquals(1, opened.size)
        // The cast fails with ClassCastException if the callback receives any VideoModel other
        // than NormalVideo.
        assertEquals("v-42", (opened[0].first as NormalVideo).videoId)
        // The source string has to be "SelriTia"; the screen was given isSelriTia = true.
        assertEquals("SelriTia", opened[0].second)
    }

    /**
     * Depth-first search that checks a view before its children, with children in index order, and
     * returns the first match or null.
     */
    private fun find(v: View, id: Int): View? {
        if (v.id == id) return v
        // The ?.let returns from find as soon as a child's subtree yields a match, so later
        // siblings are not searched.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id)?.let { return it }
        return null
    }
}
