package com.sylavel.taus.common.util

import com.google.gson.Gson
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.models.config.ConfigSection
import com.sylavel.taus.common.util.DeepLinkUtil.DeepLinkNavigationType
import com.sylavel.taus.common.util.DeepLinkUtil.toNavType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deep links: a link's type and path become the in-app route (article detail with the
 * article's id, section "see more" with the section's path and name); unknown types go home.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun linkTypesBecomeInAppRoutes() {
        val (articleUri, articleTab) = DeepLinkUtil.buildDeepLinkUriAndTab(" Article ".toNavType(), "123", emptyList())
        assertEquals(DeepLinkNavigationType.ARTICLE, articleTab)
        assertEquals("article_detail_route", articleUri.pathSegments[0])
        assertEquals("123", Gson().fromJson(articleUri.lastPathSegment, ArticleArgs::class.java).id)

        val (indexUri, indexTab) = DeepLinkUtil.buildDeepLinkUriAndTab("index".toNavType(), null, listOf("app-route/sport/afl"))
        assertEquals(DeepLinkNavigationType.INDEX, indexTab)
        val section = Gson().fromJson(indexUri.lastPathSegment, ConfigSection::class.java)
        assertEquals("app-route/sport/afl", section.route)
        assertEquals("SPORT", section.title)

        assertEquals(DeepLinkNavigationType.HOME, DeepLinkUtil.buildDeepLinkUriAndTab("nonsense".toNavType(), null, listOf("a", "b", "c", "d")).second)
    }
}
