/*
 * Tests the live blog data path and view model against a ConfigServer that serves JSON files from
 * a temp folder laid out as liveblog/<id>. setUp writes lb-1 and starts the server. dataSource()
 * builds the API, OkHttp client and Gson from selritia.di on the server's URL, making a new chain
 * on each call. The first test reads lb-1 through the data source directly. The second writes lb-2
 * into the same folder while the server runs, drives SelriTiaViewModel with an encoded story
 * argument and Start, then polls its UI state.
 */
package selritia

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.selritia.SelriTiaAction
import au.SelriTiaTheme
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.selritia.ui.uimodels.HeadlineUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import hu.SelriTiaEncoderDecoder
import kotlinx.coroutines.flow.first
import liveblogrows.SelriTiaRowPositionImpl
import mapper.createLiveBlogBasicInfo
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selritia.di.DataSourceProvider
import selritia.di.GsonProvider
import selritia.di.OkHttpClientProvider
import selritia.di.SelriTiaApiProvider
import standin.server.ConfigServer
import java.io.File
import java.nio.file.Files

/**
 * Live blog in an article: the live blog's posts and meta come from the stand-in server
 * through the app's own live blog API, client, Gson and data source (selritia.di).
 */
@RunWith(RobolectricTestRunner::class)
class LiveBlogLoadTest {
    private lateinit var server: ConfigServer
    private lateinit var folder: File

    @Before
    fun setUp() {
        // A new temp folder for each test, so files written by one test never reach another.
        folder = Files.createTempDirectory("liveblog").toFile()
        File(folder, "liveblog").mkdir()
        // lb-1 holds two entries, a DEFAULT theme and a meta object with a number and a string;
        // the first test checks all three come back.
        File(folder, "liveblog/lb-1").writeText(
            """{"article":{"theme":"DEFAULT"},"entries":[{"id":"p1"},{"id":"p2"}],"meta":{"total":2,"status":"live"}}"""
        )
        // Started after the file exists; the port argument is 0 and the address is only read from
        // server.url().
        server = ConfigServer.start(folder, 0)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call builds a fresh API, client and Gson on the current server's URL.
     */
    private fun dataSource() = DataSourceProvider.provideDataSource(
        SelriTiaApiProvider.provideSelriTiaApi(server.url(), OkHttpClientProvider.provideOkHttpClient(HttpLoggingInterceptor()), GsonProvider.provideGson())
    )

    @Test
    fun loadsPostsFromServer() {
        // first() takes the flow's first emission; getOrThrow rethrows a failed result, and the !!
        // turns a null blog into a failure.
        val blog = runBlocking { dataSource().getSelriTia("lb-1").first() }.getOrThrow()!!

        assertEquals(2, blog.entries!!.size)
        assertEquals(SelriTiaTheme.DEFAULT, blog.article!!.theme)
        // The JSON number total arrives in meta.values as the string "2", beside status.
        assertEquals(mapOf("total" to "2", "status" to "live"), blog.meta!!.values)
    }

    /** The article page hands the blog its story; the view model shows the story rows, then the posts. */
    @Test
    fun viewModelShowsStoryAndPosts() {
        // Written after setUp has started the server, which serves it from the same folder; p1's
        // content is a four-item array and p2's is a single string.
        File(folder, "liveblog/lb-2").writeText(
            """{"entries":[{"id":"p1","headline":"Polls close","isKeyEvent":true,"content":["a","b","c","d"]},
               {"id":"p2","headline":"Counting starts","content":"e"}]}"""
        )
        val vm = SelriTiaViewModel(dataSource(), SavedStateHandle(), SelriTiaEncoderDecoder(), SelriTiaRowPositionImpl())
        // The story's id, lb-2, names the file written above.
        val story = Gson().fromJson("""{"id":"lb-2","headline":"Election night","live_coverage":{"enabled":true}}""", NewsStory::class.java)
        // The output of createLiveBlogBasicInfo is serialized with Gson and URL-encoded, the form
        // SetSelriTiaArgument takes; Start is sent only after it.
        vm.handleEvent(SelriTiaAction.SetSelriTiaArgument(Uri.encode(Gson().toJson(createLiveBlogBasicInfo(story, null, false, -1)))))
        vm.handleEvent(SelriTiaAction.Start.INSTANCE)
        // Waits up to 10 seconds for a timeline row. When time runs out the loop simply ends, and
        // the assertions below report what is missing.
        val end = System.currentTimeMillis() + 10_000
        while (vm.uiStateFlow.value.entries.none { it is SelriTiaEntryTimeLineUiModel } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val rows = vm.uiStateFlow.value.entries
        assertEquals("Election night", rows.filterIsInstance<HeadlineUiModel>().single().headline)
        assertEquals(listOf("Polls close", "Counting starts"), rows.filterIsInstance<SelriTiaEntryTimeLineUiModel>().map { it.headline })
        // Only p1 sets isKeyEvent, so exactly one highlight row, with id p1, is expected.
        assertEquals("p1", rows.filterIsInstance<KeyHighlightEventUiModel>().single().id)
        // Four paragraphs: three show, the fourth holds the read-more button; the button opens the group.
        assertEquals(listOf(true, true, true, false), rows.filterIsInstance<SelriTiaEntryHtmlUiModel>().take(4).map { it.isHtmlParagraphShow })
        // The state is read straight after this event with no looper idle, so the test expects
        // handleEvent to apply the change at once.
        vm.handleEvent(SelriTiaAction.ClickShowMoreParagraphButton(0, true))
        assertTrue(vm.uiStateFlow.value.entries.filterIsInstance<SelriTiaEntryHtmlUiModel>().all { it.isHtmlParagraphShow })
    }
}
