package com.news.screens.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.web.WebViewActivity

interface Router {

    companion object {

        /**
         * The TYPE values go in the type argument, while COLLECTIONS_ID is passed as a theater ID.
         */
        const val COLLECTION_TYPE = "collection"
        const val COLLECTIONS_ID = "collections"
        const val ARTICLE_TYPE = "article"
    }

    /**
     * Tries to launch an activity that can handle the screen ID passed.
     *
     * Returns true if an activity was launched, false if no activity could be found
     */
    fun goToScreen(
        context: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String,
        theaterId: String,
        type: String,
        title: String? = null,
        extras: Bundle? = null
    ): Boolean

    /**
     * Tries to launch an activity that can handle the theater ID passed.
     *
     * Returns true if an activity was launched, false if no activity could be found
     */
    fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String? = null,
        extras: Bundle? = null
    ): Boolean

    /**
     * Tries to launch an activity that can handle the article ID.
     *
     * Returns true if an activity was launched, false if no activity could be found
     */
    fun goToArticle(
        articleId: String,
        currentActivity: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenName: String?,
        theater: String,
        domain: String?
    ): Boolean {
        // Articles reuse goToScreen with ARTICLE_TYPE, the screen name as the title and no extras;
        // domain is not forwarded.
        return goToScreen(
            currentActivity, screenIds, colorStyles, articleId, theater, ARTICLE_TYPE, screenName
        )
    }

    /**
     * Opens the linked article with the given [articleId].
     */
    fun goToLinkedArticle(
        articleId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    )

    /**
     * Tries to launch a collection page
     *
     * Returns true if an activity was launched, false if no activity could be found
     */
    fun goToCollection(collectionId: String, currentActivity: Context, colorStyles: Map<String, ColorStyle>): Boolean {
        // Collections pass no screen IDs, use COLLECTIONS_ID as the theater ID, and give no title
        // or extras.
        return goToScreen(
            currentActivity,
            emptyList(),
            colorStyles,
            collectionId,
            COLLECTIONS_ID,
            COLLECTION_TYPE
        )
    }

    /**
     * Opens the url in the app's web view (the older routers' call); a null url does nothing.
     */
    fun goToWebView(url: String?, context: Context) {
        if (url != null) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, url))
        }
    }
}
