/*
 * Uploads the user's locally stored bookmarks to the server once, guarded by a shared-preference
 * flag. Dependencies are injected from the application component when the object is built, so
 * startMigration can use them right away. startMigration checks the flag, then on a background
 * coroutine reads the bookmarks, builds a bulk sync request keyed by bookmark id and sends it. The
 * server callback records the result in the flag and passes the same ids to the local save-story
 * store.
 */
package com.sylavel.theaustralian.syncdata

import android.content.Context
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.di.helper.SharedPreferencesManager
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.helpers.SaveStorySyncDataManager
import com.sylavel.theaustralian.model.StoryItem
import com.sylavel.theaustralian.model.StorySyncRequestParams
import com.sylavel.theaustralian.ui.bookmark.TAUSBookmarkManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BookmarkDataMigration is a helper class that is used to migrate local bookmarks to the server.
 */
class BookmarkDataMigration(context: Context) {
    /**
     * The context's application context must be a TAUSApp, or the cast throws ClassCastException.
     */
    init {
        (context.applicationContext as TAUSApp).getAppComponent().inject(this)
    }

    @Inject
    lateinit var saveStoryDataManager: SaveStorySyncDataManager

    @Inject
    lateinit var tausBookmarkManager: TAUSBookmarkManager

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Each key is the part of the stored id before the first "|", so "123|abc" becomes "123". Ids
     * sharing a prefix collapse into one entry, and the last one wins. An empty result yields
     * null, so no request is sent.
     */
    private fun createRequestParams2(list: List<StoredArticleMetadata>): StorySyncRequestParams? {
        val dictionary = list.mapNotNull {
            it.id?.split("|")?.firstOrNull()?.let { id ->
                (id to StoryItem(key = id))
            }
        }.toMap()
        timber.log.Timber.d("TAUS: createRequestParams() dictionary:$dictionary")
        return if (dictionary.isEmpty()) null else StorySyncRequestParams().apply {
            episodeStateDictionary = dictionary
            rampartToken = subscriptionManager.getToken()
        }
    }

    private fun saveStoryItems(dictionary: Set<String>) {
        saveStoryDataManager.onStoriesReceived(dictionary.map { StoryItem(key = it) })
    }

    /**
     * migration steps..
     * retrieve local bookmarks (tausBookmarkManager.readDataFromList())
     *
     * create request params for the bulk sync
     *
     * no-op when sync key value is true, which means migration has been performed in the past
     *
     * migrate to server and update sync key whether it's successful or failed
     */
    fun startMigration() {
        // Once the flag is true, later calls do nothing.
        if (sharedPreferencesManager.isBookmarkMigrationDone()) {
            return
        }

        // The work runs on the Default dispatcher, and startMigration returns before it completes.
        CoroutineScope(Dispatchers.Default).launch {
            val bookmarkList = tausBookmarkManager.readDataFromList()
                .filter { !it.id.isNullOrEmpty() }
            // When there is nothing to migrate, the flag is set to true so later calls skip the
            // read.
            if (bookmarkList.isEmpty()) {
                // update sync preference
                sharedPreferencesManager.setBookmarkMigrationDone(true)
                timber.log.Timber.i("TAUS: Skipping!! There is no local bookmark available to migrate.")
            } else {
                val params = createRequestParams2(bookmarkList)
                params?.let {
                    saveStoryDataManager.saveStoriesToServer(it) { sync ->
                        // update sync preference
                        sharedPreferencesManager.setBookmarkMigrationDone(sync)
                        // The items are saved locally whatever the sync result was.
                        saveStoryItems(it.episodeStateDictionary.map { bookmark -> bookmark.key }.toSet())
                        timber.log.Timber.i("TAUS: bookmark migration successful status: $sync.")
                    }
                }
                    ?: kotlin.run {
                        timber.log.Timber.i("TAUS: Skipping! bookmark migration due to empty local data.")
                    }
            }
        }
    }
}
