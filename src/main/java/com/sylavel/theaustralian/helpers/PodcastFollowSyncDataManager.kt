/*
 * Keeps the device's list of followed podcasts in step with a remote follow service and turns that
 * local list into frame parameters for display. A sync result arrives through saveSyncResult,
 * which orders and filters the API items, wipes the local BookmarkManager store and refills it,
 * then hands the followed ids to the push-notification helper. Follow and unfollow run the network
 * call in an IO coroutine and, only on a successful response, update the local store and the
 * helper's follow state on the main thread before reporting through the Consumer. The read methods
 * query the same BookmarkManager store, so they reflect whatever the last sync or follow action
 * wrote.
 */
package com.sylavel.theaustralian.helpers

import android.app.Application
import com.news.screens.models.Image
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.frames.params.PodcastFollowFrameParams
import com.sylavel.theaustralian.model.follow.FollowPodcast
import com.sylavel.theaustralian.model.follow.PodcastFollowMetadata
import com.sylavel.theaustralian.model.follow.SyncApiResult
import com.sylavel.theaustralian.remote.PodcastDataApiService
import com.sylavel.theaustralian.repository.PodcastFollowRepository
import com.sylavel.theaustralian.ui.bookmark.BookmarkManager
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PodcastFollowSyncDataManager(
    context: Application,
    private val podcastFollowRepository: PodcastFollowRepository,
    subscriptionManager: SubscriptionManager,
    private val tausPodcastFollowManager: BookmarkManager
) : BaseSyncDataManager(podcastFollowRepository, subscriptionManager) {
    /**
     * The cast requires the application to be a TAUSApp, or building this manager throws
     * ClassCastException. This helper receives both per-podcast follow state and the full
     * followed-id list.
     */
    private val followStore = ((context.applicationContext) as TAUSApp).component().pushNotificationHelper()
    private val applicationContext: Application = context

    /**
     * Entries keep the store's order, and a null read gives an empty list. The result is a
     * read-only copy.
     */
    fun getFollowFrameParams(): List<PodcastFollowFrameParams> {
        val listParams = mutableListOf<PodcastFollowFrameParams>()
        tausPodcastFollowManager.readDataFromList()?.forEach {
            val param = toFrameParams(it)
            listParams.add(param)
        }
        return listParams.toList()
    }

    /**
     * Adding itemType after the base parameters means it replaces any itemType the base class
     * supplied.
     */
    override fun buildRequestParams(): Map<String, String> {
        val params = super.buildRequestParams().toMutableMap()
        params["itemType"] = "podcasts"
        return params
    }

    override fun saveSyncResult(syncApiResult: SyncApiResult) {
        // A null at any level becomes an empty list, which saveFollowList still treats as "nothing
        // followed" and clears the store.
        val podcastMetaList = syncApiResult.all?.live?.podcasts.toMetadataList()
        this.saveFollowList(podcastMetaList)
    }

    fun followPodcast(id: String, screenID: String, podcsatFollowMetadata: PodcastFollowMetadata, consumer: Consumer<Boolean>){
        // Each call makes a new scope that is not tied to any lifecycle. Thrown errors go to the
        // handler built from this consumer.
        CoroutineScope(Dispatchers.IO).launch(this.createExceptionHandler(consumer)) {
            val params = buildRequestParams()

            // Validate request parameters
            if (!PodcastDataApiService.hasRampartToken(params)) {
                // This failure is reported on the IO thread, while the response outcomes below are
                // reported on the main thread.
                consumer.accept(false)
                return@launch
            }

            val response = podcastFollowRepository.follow(id, screenID, podcsatFollowMetadata.imageUrl, params)

            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Timber.d("TAUS followPodcast() -> response: ${response.body()} code:${response.code()}")
                    // The local store and follow state change only after the server confirms, so a
                    // failed request leaves them as they were.
                    tausPodcastFollowManager.add(podcsatFollowMetadata)
                    followStore.setFollowState(id, true)
                    consumer.accept(true)
                } else {
                    Timber.d("TAUS followPodcast() -> code:${response.code()} error:${response.message()}")
                    consumer.accept(false)
                }
            }
        }
    }

    fun unFollowPodcast(id: String, consumer: Consumer<Boolean>){
        CoroutineScope(Dispatchers.IO).launch(this.createExceptionHandler(consumer)) {
            val params = buildRequestParams()

            // Validate request parameters
            if (!PodcastDataApiService.hasRampartToken(params)) {
                // Returns without calling unfollow, so nothing is sent to the server.
                consumer.accept(false)
                return@launch
            }

            val response = podcastFollowRepository.unfollow(id, params)

            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Timber.d("TAUS unFollowPodcast() -> response: $response.body() code:${response.code()}")
                    // The record is removed by podcast id, the same id that isFollowing and the
                    // helper's follow state use.
                    tausPodcastFollowManager.delete(id)
                    followStore.setFollowState(id, false)
                    consumer.accept(true)
                } else {
                    Timber.w("TAUS followPodcast() -> response: $response.body() code:${response.code()} error:${response.message()}")
                    consumer.accept(false)
                }
            }
        }
    }

    /**
     * Gives the same entries as getFollowFrameParams, but builds the list with mapTo instead of a
     * loop.
     */
    fun getSavedFrameParams(): List<PodcastFollowFrameParams> {
        return tausPodcastFollowManager.readDataFromList()
            ?.mapTo(mutableListOf()) { toFrameParams(it) } ?: listOf()
    }

    fun getFollowManager(): BookmarkManager {
        return tausPodcastFollowManager
    }

    /**
     * Transforming local data to screen module params
     * @param metadata PodcastFollowMetadata object
     */
    private fun toFrameParams(metadata: PodcastFollowMetadata) = PodcastFollowFrameParams().also {
        // The thumbnail always gets a fixed 720x1280 size, whatever the real image is. A missing
        // URL becomes an empty string.
        val image = Image().also { image ->
            image.url = metadata.imageUrl ?: ""
            image.width = 720
            image.height = 1280
        }

        // Both id and screenId take the screen id, so frames for the same screen share an id.
        it.id = metadata.podcstScreenId
        it.podcastId = metadata.podcstId
        it.screenId = metadata.podcstScreenId
        it.type = "tausFollowFrame"
        it.styleID = "podcastFollowFrame"
        it.portraitLayoutID = "default"
        it.landscapeLayoutID = "default"
        it.thumbnail = image
    }

    /**
     * Transforming and filtering API data
     */
    private fun List<FollowPodcast>?.toMetadataList(): MutableList<PodcastFollowMetadata> {
        val result = mutableListOf<PodcastFollowMetadata>()
        if (this != null) {
            // Sorting happens before filtering, so the saved order and the id list both follow
            // SaveDateComparator.
            this.sortedWith(SaveDateComparator()).forEach { followPodcast ->
                // Validate items
                if (followPodcast.screen == null || followPodcast.data == null || followPodcast.id == null) {
                    // Items without a screen, data or id are dropped without logging, so the
                    // result can be shorter than the API list.
                    return@forEach
                }

                val podcastFollowMetadata = PodcastFollowMetadata(
                    followPodcast.id!!,
                    followPodcast.screen!!,
                    followPodcast.data!!,
                    followPodcast.saveDate
                )
                result.add(podcastFollowMetadata)
            }
        } else{
            // A null list only logs here, and the caller still gets an empty list.
            Timber.w("‼️ TAUS: skipping!! local data transformation because Follow podcast list is empty")
        }
        return result
    }

    private fun saveFollowList(list: List<PodcastFollowMetadata>) {
        val podcastIdList = mutableListOf<String>()

        Timber.w("\uD83D\uDC30 TAUS: Cleared cache as received empty follow list")
        tausPodcastFollowManager.clearAll() //API should update the cache even if it's an empty list

        // With an empty list the store stays cleared and an empty id list is sent, so the helper's
        // followed ids are reset too.
        if(list.isNotEmpty()){
            tausPodcastFollowManager.saveAll(list)
            list.forEach {
                podcastIdList.add(it.podcstId)
            }
        }

        followStore.saveFollowedIds(podcastIdList)

    }

    /**
     * Returns the screen id of the first stored entry whose podcstId matches. For example, stored
     * {podcstId "a", podcstScreenId "s1"} and input "a" gives "s1". A null input, no match or a
     * null store gives "".
     */
    fun getScreenIdForPodcast(podcastId: String?): String {
        val podcastList = tausPodcastFollowManager.readDataFromList()
        Timber.d("MUB savedList: ${podcastList.toString()}")
        return podcastList?.find {podcastId == it.podcstId }?.podcstScreenId ?: ""
    }

    /**
     * Reads only the local store, so it reflects the last sync or successful follow or unfollow,
     * not the server.
     */
    fun isFollowing(id: String): Boolean {
        return tausPodcastFollowManager.isStored(id)
    }
}
