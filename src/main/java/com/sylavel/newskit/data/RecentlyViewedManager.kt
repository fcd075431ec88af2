/*
 * Keeps a most-recent-first list of article metadata as one JSON string in SharedPreferences. add
 * reads the stored list through getItems, moves the given entry to the front, trims the list to
 * the limit and writes it back. clear drops the key, after which getItems sees an empty array.
 */
package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.StoredArticleMetadata

open class RecentlyViewedManager @JvmOverloads constructor(
        val metadataClass: Class<out StoredArticleMetadata>,
        val gson: Gson,
        val sharedPreferences: SharedPreferences,
        appConfig: NKAppConfig,
        val recentlyViewedArticleLimit: Int = appConfig.recentlyViewedArticlesLimit
) {
    companion object {
        const val RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY = "recently-viewed-articles-json"
    }

    open fun add(metadata: StoredArticleMetadata) {
        val items = getItems().toMutableList()
        // Entries match by id only, so re-adding an article replaces its older entry, which then
        // moves to the front.
        items.removeAll { it.id == metadata.id } // Ensure there are no duplicate entries
        items.add(0, metadata)

        // With a limit of 3 and four items after insertion, take(3) keeps the three newest and
        // drops the oldest one at the end.
        val updatedItems = if (items.size > recentlyViewedArticleLimit) items.take(recentlyViewedArticleLimit) else items

        sharedPreferences.edit().putString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, gson.toJson(updatedItems)).apply()
    }

    open fun clear() {
        sharedPreferences.edit().remove(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY).apply()
    }

    open fun getItems(): List<StoredArticleMetadata> {
        // A missing key, as after clear, falls back to an empty JSON array, and the entries are
        // parsed as metadataClass so subclass fields survive the round trip.
        val recentlyViewedJson = sharedPreferences.getString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, "[]") ?: "[]"
        return gson.parseList(recentlyViewedJson, metadataClass)
    }
}
