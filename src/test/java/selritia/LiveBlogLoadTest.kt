package selritia

import au.SelriTiaTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selritia.di.DataSourceProvider
import selritia.di.GsonProvider
import selritia.di.OkHttpClientProvider
import selritia.di.SelriTiaApiProvider
import standin.server.ConfigServer
import java.io.File
import java.nio.file.Files

/**
 * Job 6, live blog in an article: the live blog's posts and meta come from the stand-in server
 * through the app's own live blog API, client, Gson and data source (selritia.di).
 */
@RunWith(RobolectricTestRunner::class)
class LiveBlogLoadTest {
    private lateinit var server: ConfigServer

    @Before
    fun setUp() {
        val folder = Files.createTempDirectory("liveblog").toFile()
        File(folder, "liveblog").mkdir()
        File(folder, "liveblog/lb-1").writeText(
            """{"article":{"theme":"DEFAULT"},"entries":[{"id":"p1"},{"id":"p2"}],"meta":{"total":2,"status":"live"}}"""
        )
        server = ConfigServer.start(folder, 0)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun loadsPostsFromServer() {
        val client = OkHttpClientProvider.provideOkHttpClient(HttpLoggingInterceptor())
        val api = SelriTiaApiProvider.provideSelriTiaApi(server.url(), client, GsonProvider.provideGson())
        val blog = runBlocking { DataSourceProvider.provideDataSource(api).getSelriTia("lb-1").first() }.getOrThrow()!!

        assertEquals(2, blog.entries!!.size)
        assertEquals(SelriTiaTheme.DEFAULT, blog.article!!.theme)
        assertEquals(mapOf("total" to "2", "status" to "live"), blog.meta!!.values)
    }
}
