package com.sylavel.article

import android.app.Activity
import android.content.ContextWrapper
import android.webkit.WebView
import app.di.providers.AppModule
import com.sylavel.article.viewmodels.ArticleCustomWebViewModel
import com.sylavel.article.viewmodels.ArticleTikTokWebViewModel
import com.sylavel.article.viewmodels.ArticleTwitterWebViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Embeds in an article body: the web-view view models, on the managers the DI module gives,
 * build one web view per embed id (kept for later pages) loading the embed's page under its site.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleEmbedWebViewTest {
    @Test
    fun embedViewsAreBuiltOncePerItemAndLoadTheEmbedPage() {
        val context = RuntimeEnvironment.getApplication()
        val module = AppModule()
        val tikTok = ArticleTikTokWebViewModel(module.netDataStore())
        val clip = tikTok.getOrCreateLayout(context, "7", "<blockquote class=\"tiktok-embed\">clip</blockquote>")!!
        assertSame(clip, tikTok.getOrCreateLayout(context, "7", "<p>other</p>"))
        val page = shadowOf(clip.getChildAt(0) as WebView).lastLoadDataWithBaseURL
        assertEquals("https://www.tiktok.com", page.baseUrl)
        assertTrue(page.data.contains("tiktok-embed"))

        val twitter = ArticleTwitterWebViewModel(module.newContextStore(context))
        val tweet = twitter.getOrCreateLayout(context, "9", "<blockquote class=\"twitter-tweet\">t</blockquote>", true)!!
        val tweetPage = shadowOf(tweet.getChildAt(0) as WebView).lastLoadDataWithBaseURL
        assertTrue(tweetPage.data.contains("data-theme=\"dark\"") && tweetPage.data.contains("widgets.js"))
    }

    /** A screen made again (a rotation) gets the kept embed back, which holds the new screen, not the old one. */
    @Test
    fun keptEmbedMovesToTheRecreatedScreen() {
        val model = ArticleCustomWebViewModel(AppModule().netDataStore())
        val old = Robolectric.buildActivity(Activity::class.java).setup().get()
        val embed = model.getOrCreateLayout("5", old, "<p>poll</p>", null, false, exposePageLoadedEvent = false)
        val recreated = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(embed, model.getOrCreateLayout("5", recreated, "<p>poll</p>", null, false, exposePageLoadedEvent = false))
        assertSame(recreated, (embed.getChildAt(0).context as ContextWrapper).baseContext)
    }
}
