/*
 * Implements Router with methods that throw UnsupportedOperationException on every call. The
 * interface defaults stay in force, so goToArticle and goToCollection also throw through
 * goToScreen, while goToWebView still opens the web view for a non-null url.
 */
package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

class StubRouter : Router {

    /**
     * Returning Nothing still overrides the declared Boolean, since Nothing is a subtype of every
     * type.
     */
    override fun goToScreen(
        context: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String,
        theaterId: String,
        type: String,
        title: String?,
        extras: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String?,
        extras: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }


    override fun goToLinkedArticle(
        articleId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    ): Nothing {
        throw UnsupportedOperationException()
    }
}
