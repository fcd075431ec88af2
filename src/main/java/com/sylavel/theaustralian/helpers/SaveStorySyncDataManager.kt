/*
 * Keeps the bookmark store held by bookmarkManager in step with the server's saved-story list.
 * Every server call goes through the repository inside a newly created coroutine scope, and local
 * bookmarks change only after the server answers. Single adds and deletes touch one entry. Full
 * syncs clear the store and write the mapped list, newest save first. Outcomes of single changes
 * reach callers through a callback, and deletes are also published on a subject shared by all
 * removeStory callers.
 */
package com.sylavel.theaustralian.helpers

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.theaustralian.di.helper.SharedPreferencesManager
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.model.ApiResult
import com.sylavel.theaustralian.model.StoryItem
import com.sylavel.theaustralian.model.StorySyncRequestParams
import com.sylavel.theaustralian.model.follow.SyncApiResult
import com.sylavel.theaustralian.repository.SaveStoryRepository
import com.sylavel.theaustralian.ui.bookmark.TAUSBookmarkManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxMaybe
import timber.log.Timber

/**
 * Keeps the locally saved stories in sync with the saved stories on the server.
 */
class SaveStorySyncDataManager(
    private val bookmarkManager: TAUSBookmarkManager,
    private val repository: SaveStoryRepository,
    subscriptionManager: SubscriptionManager,
    sharedPreferencesManager: SharedPreferencesManager,
) : BaseSyncDataManager(repository, subscriptionManager) {


    /**
     * One subject shared by every caller, created on first use. It carries the outcome of every
     * delete, including those started through toggleStory, and a subscriber sees only events
     * emitted after it subscribes.
     */
    private val deleteStoryObserver: PublishSubject<StorySyncEvent> by lazy { PublishSubject.create<StorySyncEvent>() }

    /**
     * Outcome of one add or delete: Added or Deleted on success, ErrorEvent carrying the
     * repository's error text otherwise.
     */
    sealed class StorySyncEvent {
        data class ErrorEvent(val error: String?) : StorySyncEvent() {
            override fun toString(): String = "Error(error=$error)"
        }
        object Deleted : StorySyncEvent()
        object Added : StorySyncEvent()
    }

    /**
     * Calls the server first and stores a bookmark only on Success; on Error nothing is stored. A
     * response that is neither Success nor Error leaves the callback uncalled. The callback runs
     * on the main dispatcher.
     */
    private fun addStory(storyId: String, callback: (StorySyncEvent) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            Timber.d("TAUS: \uD83D\uDC7BaddStory() Started-->$storyId adding story data to server")
            val response = repository.addStory(storyId, buildRequestParams())
            if (response is ApiResult.Success<*>) {
                bookmarkManager.add(buildStoredArticleMetadata(storyId))
                callback(StorySyncEvent.Added)
            } else if (response is ApiResult.Error) {
                Timber.e("TAUS:\uD83D\uDE33\uFE0F Skipping!! due to error adding story data to server ${response.error}")
                callback(StorySyncEvent.ErrorEvent(response.error))
            }
        }
    }

    /**
     * Only the id is set; title, excerpt and authors stay as the constructor leaves them.
     */
    private fun buildStoredArticleMetadata(storyId: String) = StoredArticleMetadata().also {
        it.id = storyId
    }

    /**
     * The bookmark is removed only after the server confirms. The same event goes first to the
     * callback and then to the shared subject, so both always report the same outcome.
     */
    private fun deleteStory2(storyId: String, callback: (StorySyncEvent) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            Timber.d("TAUS: deleteStory() Started-->$storyId deleting story data to server")
            val response = repository.deleteStory(storyId, buildRequestParams())
            if (response is ApiResult.Success) {
                bookmarkManager.delete(storyId)
                callback(StorySyncEvent.Deleted)
                deleteStoryObserver.onNext(StorySyncEvent.Deleted)
            } else if (response is ApiResult.Error) {
                Timber.d("TAUS: Error retrieving story data ${response.error}")
                callback(StorySyncEvent.ErrorEvent(response.error))
                deleteStoryObserver.onNext(StorySyncEvent.ErrorEvent(response.error))
            }
        }
    }

    /**
     * Maps the stories with an id to stored article metadata, most recently saved first.
     * Returns null when nothing is left.
     */
    private fun mapArticleMetadata(storiesList: List<StoryItem>): List<StoredArticleMetadata>? {
        // Entries with a null or empty capiId are dropped, and sorting happens before mapping
        // because the comparator needs saveDate. Example: save dates 3, blank-id, 1, 2 become ids
        // in save order 3, 2, 1.
        val list = storiesList.asSequence()
            .filter { !(it.capiId.isNullOrEmpty()) }
            .toList().sortedWith(SaveDateComparator())
            .map {
                // capiId cannot be null here because of the filter above.
                buildStoredArticleMetadata(it.capiId, it.headline, it.standfirst, it.byline)
            }

        Timber.d("TAUS:\uD83D\uDC7B mapArticleMetaData() listArticleMetadata:${list.size}")
        // An empty result becomes null, which callers pass straight to saveBookmarks.
        return if (list.isEmpty()) null else list
    }

    private fun buildStoredArticleMetadata(
        id: String?,
        title: String?,
        excerpt: String?,
        byLine: String?
    ) = StoredArticleMetadata().also {
        it.id = id
        it.title = title
        it.excerpt = excerpt
        // A null or empty byline gives null authors rather than a list holding an empty string.
        it.authors = if (byLine.isNullOrEmpty()) null else listOf(byLine)
    }


    /**
     * Treats the server list as the full truth: no stories means every local bookmark is removed.
     */
    private fun syncSavedStoryData(serverList: List<StoryItem>?) {
        Timber.d("TAUS: ‼️syncSavedStoryData() list of items: $serverList")
        if (serverList.isNullOrEmpty()) {
            //Empty saved list provided from BE so as to clear old TAUS data
            bookmarkManager.clearSavedBookmarks()
            Timber.e("TAUS: ‼️skipped syncing!! and cleared cache because of empty story list received form server")
        } else {
            refreshCache(serverList)
        }
    }

    private fun refreshCache(storiesList: List<StoryItem>) {
        // Clearing first makes the store hold exactly the server's stories that have an id, newest
        // save first.
        bookmarkManager.clearSavedBookmarks()
        bookmarkManager.saveBookmarks(mapArticleMetadata(storiesList))
    }

    private class SaveDateComparator : Comparator<StoryItem> {
        override fun compare(o1: StoryItem, o2: StoryItem): Int {
            // Arguments are swapped so later save dates come first. Because compareValues ranks
            // null below any value, items with a null saveDate end up last.
            return compareValues(o2.saveDate, o1.saveDate)
        }
    }

    override fun saveSyncResult(syncApiResult: SyncApiResult) {
        // Only the live stories are used. A missing all, live or stories counts as an empty list
        // and clears the bookmarks.
        syncSavedStoryData(syncApiResult.all?.live?.stories)
    }

    override fun buildRequestParams(): Map<String, String> {
        // Copies the base parameters so the base map is never modified, then marks the request as
        // being about stories.
        val params = super.buildRequestParams().toMutableMap()
        params["itemType"] = "stories"
        return params
    }

    /**
     * Server errors propagate to the caller. A null result, meaning no stories with an id, leaves
     * the current bookmarks in place, and the screen is built from them.
     */
    private suspend fun createCollectionScreenOrEmpty(storyIds: List<String>): CollectionScreen<*>? {
        //errors while getting data from BE are passed on to the caller
        getArticleMetadataFromServer(storyIds)?.let { articleMetaDataList ->
            bookmarkManager.clearSavedBookmarks()
            bookmarkManager.saveBookmarks(articleMetaDataList)
        }
        return bookmarkManager.getLocalDataCollectionScreen()
    }

    private suspend fun getArticleMetadataFromServer(storyIds: List<String>): List<StoredArticleMetadata>? {
        // Returns null when the response has no data or no stories, or when no story has an id.
        return when (val response = repository.getStoryDetails(storyIds, buildRequestParams())) {
            is ApiResult.Success -> {
                response.data?.stories?.let {
                    Timber.d("TAUS:\uD83D\uDD7A SUCCESS save bookmark data with details ${response.data}")
                    mapArticleMetadata(it)
                }
            }
            is ApiResult.Error -> {
                Timber.e("TAUS:\uD83D\uDE33\uFE0F Error while getting story details data from BE ${response.error}")
                // Throws instead of returning null so callers can tell a failure apart from an
                // empty result.
                throw(Exception("Something went wrong Please try again later. Empty response: ${response.error}"))
            }
            else -> {
                Timber.e("TAUS:\uD83D\uDE33 Unknown response while getting story data details from BE.")
                throw(Exception("Something went wrong Please try again later. Empty response"))
            }
        }
    }

    /**
     * Schedules the delete with a no-op callback, so the result arrives only through the returned
     * subject.
     */
    fun removeStory(storyId: String): PublishSubject<StorySyncEvent> {
        deleteStory2(storyId) {}
        return deleteStoryObserver
    }

    fun isStoryStored(id: String): Boolean {
        return bookmarkManager.isStored(id)
    }

    /**
     * Runs in two steps. It fetches the sync list, keeps the non-empty ids, and then fetches
     * details for those ids. A failed list call leaves the store unchanged.
     */
    fun offlineSync() {
        CoroutineScope(Dispatchers.Default).launch {
            Timber.d("TAUS: \uD83D\uDD7Astarted Offline Sync for saved story")
            val repository = getRepository()
            val response = repository.getSyncedItemList(buildRequestParams())
            if (response is ApiResult.Success) {
                response.data?.let {
                    it.all?.live?.stories?.let { itemList ->
                        val storiesList =
                            itemList.asSequence().map { item -> item.capiId }.filterNotNull()
                                .filter { capiId -> capiId.isNotEmpty() }
                                .toList()
                        // Errors from the details call are caught here, so the existing bookmarks
                        // survive a failed sync.
                        try {
                            val localSyncedBookmarks = getArticleMetadataFromServer(storiesList)
                            Timber.d("TAUS: \uD83D\uDD7A Saved story synced completed.")
                            bookmarkManager.clearSavedBookmarks()
                            // May be null when the details response had no stories with an id.
                            bookmarkManager.saveBookmarks(localSyncedBookmarks)
                        } catch (throwable: Throwable) {
                            Timber.e("TAUS: \uD83D\uDE33Skipped Saved story syncing error:${throwable.message}")
                        }
                    }
                }
            }
        }
    }

    fun saveStoriesToServer(
        storySyncRequestParams: StorySyncRequestParams,
        listener: (Boolean) -> Unit
    ) {
        // The listener is called only on success, on an IO thread. Retry and Error are only
        // logged, and the listener is never called for them.
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository.saveStories(storySyncRequestParams)
            when (response) {
                is ApiResult.Success<*> -> {
                    Timber.d("TAUS: Synced to server successful ${response.data}")
                    listener(true)
                }
                is ApiResult.Retry -> {
                    Timber.d("TAUS: Synced to server failed ${response.error}")
                }
                is ApiResult.Error -> {
                    Timber.d("TAUS: Synced to server failed ${response.error}")
                }
            }
        }
    }

    /**
     * Syncs the local cache with the given stories.
     */
    fun onStoriesReceived(storyList: List<StoryItem>?) {
        syncSavedStoryData(storyList)
    }

    fun toggleStory(storyId: String?, callback: (StorySyncEvent) -> Unit) {
        // A null or blank id returns at once without calling the callback.
        if (storyId.isNullOrBlank()) {
            return
        }
        // Whether to add or delete is decided from the local store, not the server.
        if (isStoryStored(storyId)) {
            deleteStory2(storyId, callback)
        } else {
            addStory(storyId, callback)
        }
    }

    /**
     * Used to get the list of bookmarks
     */
    val localDataCollectionScreen2: Observable<CollectionScreen<*>> get() = rxMaybe<CollectionScreen<*>> {
        // Only stored non-empty ids are sent, so the details are fetched again for every bookmark
        // each time the property is read.
        val storyIdList = bookmarkManager.readDataFromList().mapNotNull { it.id }
            .filter { it.isNotEmpty() }
        if (storyIdList.isEmpty()) {
            //show empty state as there is no bookmark
            Timber.d("TAUS: \uD83D\uDC7BReturn empty collection due to empty bookmark")
            // With no bookmarks, no server call is made.
            return@rxMaybe bookmarkManager.getLocalDataCollectionScreen()
        }
        Timber.d("TAUS:\uD83D\uDD7A Triggered getStoryDetails for $storyIdList")
        // A null result completes the Maybe empty, so the Observable completes without emitting. A
        // thrown error arrives as onError.
        createCollectionScreenOrEmpty(storyIdList)
    }.toObservable()
}
