/*
 * Turns a JSON theater document into Article objects. The stream is read as UTF-8 and Gson builds
 * an instance of the theater class given at construction. Both parse and parseList make the same
 * checks before any conversion: the screen list must be present and non-empty, and theater styles
 * and layouts must be non-null, or an IllegalStateException is thrown. Each screen is then turned
 * into an Article by articleScreenToArticle, where values on the screen take precedence over
 * theater-wide defaults.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * theaterType is the concrete class Gson deserializes the whole input into, so it decides which
 * JSON shape this parser accepts.
 */
open class ArticleParserImpl(gson : Gson, open val theaterType: Class<out BaseArticleTheater<*, *>>): BaseParser<Article>(gson), ArticleParser {

    /**
     * Declares Article as the result type this parser produces.
     */
    override val type: Class<Article> = Article::class.java

    override fun parseList(input: InputStream): List<Article> {
        val theater = gson.fromJson(
            InputStreamReader(input, StandardCharsets.UTF_8),
            theaterType
        )

        val screen = theater.screens
        // A null list and an empty list are both rejected, so parseList never returns an empty
        // list.
        if (null == screen || screen.isEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }
        // Theater styles and layouts act as fallbacks for every screen, so they are required even
        // when each screen carries its own.
        val styles = theater.styles ?: throw IllegalStateException("Null styles found.")
        val layouts = theater.layouts ?: throw IllegalStateException("Null layouts found.")
        @Suppress("UNCHECKED_CAST")
        val articles: MutableList<Article> = ArrayList<Article>(screen.size)
        for (articleScreen in screen) {
            @Suppress("UNCHECKED_CAST")
            articles.add(
                articleScreenToArticle(
                    articleScreen as ArticleScreen<out ArticleMetadata?>,
                    theater.metadata as ArticleMetadata?,
                    styles,
                    layouts
                )
            )
        }
        return articles
    }

    /**
     * Uses the same checks as parseList, but only the first screen becomes the result and any
     * further screens are ignored.
     */
    override fun parse(input: InputStream): Article {
        val theater = gson.fromJson(
            InputStreamReader(input, StandardCharsets.UTF_8),
            theaterType
        )

        val screen = theater.screens
        if (null == screen || screen.isEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }
        val styles = theater.styles ?: throw IllegalStateException("Null styles found.")
        val layouts = theater.layouts ?: throw IllegalStateException("Null layouts found.")
        @Suppress("UNCHECKED_CAST")
        return articleScreenToArticle(
            screen.first() as ArticleScreen<out ArticleMetadata?>,
            theater.metadata as ArticleMetadata?,
            styles,
            layouts
        )
    }

    /**
     * Converts the [ArticleScreen] and its metadata into an [Article]
     */
    private fun articleScreenToArticle(
        articleScreen: ArticleScreen<out ArticleMetadata>,
        articleMetadata: ArticleMetadata?,
        styles: Style,
        layouts: Layouts
    ): Article {
        val screenMetadata = articleScreen.metadata
        val container = ContainerParams()
        // Each layout field is taken from the screen when the screen has layouts and that field is
        // non-null; otherwise the theater value is used. For example, screen layouts with a null
        // frameLayouts still get the theater's frameLayouts.
        container.frameLayouts = articleScreen.layouts?.frameLayouts ?: layouts.frameLayouts
        container.style = if (articleScreen.styles != null) articleScreen.styles else styles
        // The colour falls back from screen metadata to theater metadata and stays null when both
        // are missing.
        container.backgroundColor = screenMetadata?.backgroundColor ?: articleMetadata?.backgroundColor
        container.backgroundColorID = screenMetadata?.backgroundColorID ?: articleMetadata?.backgroundColorID
        container.landscapeLayout = articleScreen.layouts?.landscapeLayout ?: layouts.landscapeLayout
        container.portraitLayout = articleScreen.layouts?.portraitLayout ?: layouts.portraitLayout
        // Frames come only from the screen, with no theater fallback.
        container.frames = articleScreen.frames
        container.framesDivider = articleScreen.layouts?.framesDivider ?: layouts.framesDivider

        val article = Article()
        article.id = articleScreen.id
        article.createdAt = screenMetadata?.createdAt
        article.updatedAt = screenMetadata?.updatedAt
        article.shareUrl = screenMetadata?.shareUrl
        article.thumbnail = screenMetadata?.thumbnail
        article.title = screenMetadata?.title
        // Metadata is not required, article could come with no author
        article.authors = screenMetadata?.author?.let { listOf(it) }
        article.vendorExtensions =
            screenMetadata?.vendorExtensions ?: articleMetadata?.vendorExtensions
        // obj is fixed to "article" whatever the input holds.
        article.obj = "article"
        // Only the screen's metadata is kept here; theater metadata contributes just the colour
        // and vendorExtensions fallbacks.
        article.articleMetadata = screenMetadata
        article.container = container

        return article
    }

}
