package com.sylavel.theaustralian.util

import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity

/**
 * The collection (section) a theater shows, as the screens it opens report it: an article
 * screen's section, else the collection the theater was opened with.
 */
object ScreenNameResolver {

    @JvmStatic
    fun collectionKey(activity: TheaterActivity): String? =
        if (activity is TAUSArticleActivity) activity.collectionKey else activity.intent.getStringExtra("collection_key")
}
