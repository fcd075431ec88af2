/*
 * Drives a live-blog view model against a local HTTP server that serves one blog of eight posts
 * from a temporary folder, then renders SelriTiaScreen in a Robolectric activity and waits for the
 * first and last posts' text. Each test instance builds its own ConfigServer and stops it in
 * tearDown, while the companion starts and stops Chain's sample server once for the whole class.
 * The model receives its argument and then Start before anything is composed, so loading can begin
 * before the screen first draws. Theme values reach the screen through composition locals, with
 * colors and typography built by reflection over their constructors.
 */
package selritia

import android.net.Uri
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
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.Chain.await
import com.sylavel.theaustralian.start.Screens
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import eu.SelriTiaColors
import eu.SelriTiaTypography
import hu.SelriTiaEncoderDecoder
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import liveblogrows.SelriTiaRowPositionImpl
import mapper.createLiveBlogBasicInfo
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
import selritia.ui.SelriTiaScreen
import selritia.ui.theme.LocalSelriTiaColors
import selritia.ui.theme.LocalSelriTiaComposables
import selritia.ui.theme.LocalSelriTiaDimens
import selritia.ui.theme.LocalSelriTiaTypography
import standin.server.ConfigServer
import theme.LiveBlogTheme

/**
 * Live blog in an article: a live article's blog, started the way SelriTiaTAUSContent
 * starts it (the story's basic info, then Start), shows its posts from the stand-in server in
 * SelriTiaScreen; the list opens with the first page of rows and, at its end, loads the next page
 * (the last post's paragraph). From the start, VideoListFromLiveBlogTest opens the business
 * section's live story.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class LiveBlogScreenTest {
    /**
     * Application context, used here only to build the VideoPreferences that the player config
     * view model takes.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Runs whenever a test instance is created, so each test gets a fresh temporary folder and
     * server; the port is never hardcoded, and the address is read back later through
     * server.url().
     */
    private val server: ConfigServer = run {
        val folder = Files.createTempDirectory("liveblogscreen").toFile()
        // The liveblog folder has to exist before the blog file is written, because File.writeText
        // does not create missing parent folders.
        File(folder, "liveblog").mkdir()
        // Builds eight comma-separated post objects; for example, it = 3 gives
        // {"id":"p3","headline":"Update 3","content":["<p>Paragraph 3</p>"]}, and post 8's
        // paragraph is the last text the test waits for.
        val posts = (1..8).joinToString(",") { """{"id":"p$it","headline":"Update $it","content":["<p>Paragraph $it</p>"]}""" }
        // The file is named lb-9, the same id the story below carries, and meta.total is 8,
        // matching the eight entries; the article object holds only a theme, with no headline.
        File(folder, "liveblog/lb-9").writeText("""{"article":{"theme":"DEFAULT"},"entries":[$posts],"meta":{"total":8}}""")
        ConfigServer.start(folder, 0)
    }

    companion object {
        /**
         * These run once per class, before the first test and after the last, independently of the
         * per-instance ConfigServer.
         */
        @BeforeClass @JvmStatic fun startSampleServer() = Chain.startSampleServer()
        @AfterClass @JvmStatic fun stopSampleServer() = Chain.stopServer()
    }

    /**
     * Stops only this instance's server after each test; the temporary folder is not deleted.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun liveBlogShowsPostsAndLoadsTheNextPage() {
        // Real API, HTTP client and Gson providers, pointed at the local server's address, so rows
        // arrive over HTTP and are parsed by the app's own code.
        val api = SelriTiaApiProvider.provideSelriTiaApi(
            server.url(), OkHttpClientProvider.provideOkHttpClient(HttpLoggingInterceptor()), GsonProvider.provideGson()
        )
        // A fresh SavedStateHandle means the model starts with no restored state.
        val model = SelriTiaViewModel(DataSourceProvider.provideDataSource(api), SavedStateHandle(), SelriTiaEncoderDecoder(), SelriTiaRowPositionImpl())
        // Only id and headline are set on the story; the headline is asserted on screen later.
        val story = Gson().fromJson("""{"id":"lb-9","headline":"Election night live"}""", NewsStory::class.java)
        // The live-blog argument is built from the story, and its calviNexStatus is replaced with
        // "archive" on the copy.
        val info = createLiveBlogBasicInfo(story, null, false, -1).copy(calviNexStatus = "archive")
        // The info goes in as JSON, URL-encoded with Uri.encode, and is sent before Start.
        model.handleEvent(SelriTiaAction.SetSelriTiaArgument(Uri.encode(Gson().toJson(info))))
        model.handleEvent(SelriTiaAction.Start.INSTANCE)

        // The app module's live-blog tokens (AppModule waits on the start path): default fonts, black text.
        val colors = SelriTiaColors::class.java.constructors.single().let { c ->
            c.newInstance(*c.parameterTypes.map {
                // Chooses each constructor argument by its Java type: text styles and font
                // families get their defaults, ints get 0, and every other parameter gets black's
                // packed bits as a Long, from Color.value.toLong().
                when (it) {
                    TextStyle::class.java -> TextStyle.Default
                    FontFamily::class.java -> FontFamily.Default
                    Int::class.javaPrimitiveType -> 0
                    else -> Color.Black.value.toLong()
                }
            }.toTypedArray()) as SelriTiaColors
        }
        // The typography constructor takes fifteen arguments, and each one is the same 14.sp
        // packed by ComposeBridge.textUnitPacked.
        val typography = SelriTiaTypography::class.java.constructors.single()
            .newInstance(*Array<Any>(15) { ComposeBridge.textUnitPacked(14.sp) }) as SelriTiaTypography
        val config = VideoPlayerConfig.Builder().setCredentials(BrightcoveCredentials("account", "policy"), null).setDevMode(false).build()
        // A dynamic proxy implements VideoEventTracker by returning null from every call, without
        // doing anything.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoEventTracker::class.java)) { _, _, _ -> null } as VideoEventTracker
        val videoConfig = SingleVideoPlayerConfigViewModel(config, DefaultVideoPlayerFactory(config), VideoPreferences(app), tracker) { _, _ -> }

        // setup() moves the activity through create, start, resume and visible, so setContent has
        // a window to draw into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Everything composed inside this block sees these colors, typography, composable
            // token and padding values through the locals.
            CompositionLocalProvider(
                LocalSelriTiaColors provides colors,
                LocalSelriTiaTypography provides typography,
                LocalSelriTiaComposables provides SelriTiaComposableToken(),
                LocalSelriTiaDimens provides SelriTiaPaddingValues(16f, 0f, 16f, 64f, 192f),
            ) {
                LiveBlogTheme {
                    // Every click and navigation handler ignores its arguments, because this test
                    // checks only the text on screen.
                    SelriTiaScreen(
                        model = model,
                        twitterModel = TwitterWebViewViewModel(), instagramModel = InstagramWebViewViewModel(),
                        youTubeModel = YouTubeWebViewViewModel(), facebookModel = FacebookWebViewViewModel(),
                        tickTokModel = TickTokWebViewViewModel(), eTembedModel = ETembedWebViewViewModel(), basicModel = BasicWebViewViewModel(),
                        videoClickHandler = { _, _, _, _, _, _ -> }, commentsClickHandler = {}, imageClickHandler = { _, _ -> },
                        onArticleLinkClicked = { _, _ -> }, videoConfigModel = videoConfig, onNavigateToFullScreen = { _, _, _ -> },
                        onCtaLinkClick = { _, _, _ -> }, videoPlaybackViewModel = VideoPlaybackViewModel(), isSelriTia = true,
                    )
                }
            }
        }
        val root = activity.window.decorView
        // Polls until the first post's paragraph appears; the first lambda supplies the failure
        // message, which is the screen's current texts.
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Paragraph 1") }
        // The headline can only come from the story passed into the argument, since the served
        // file has none, and it is checked once the first rows are up.
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).contains("Election night live"))
        // Post 8's rows are on the second page of ten rows: they come in when the list's end is reached.
        await({ Screens.texts(root).toString() }) { Screens.texts(root).contains("Paragraph 8") }
    }
}
