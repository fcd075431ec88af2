/*
 * Keeps a local store of followed podcasts in step with a remote follow service, and turns stored
 * entries into frame params for display. A full API result replaces the whole store through
 * updateFromApiResult. followPodcast and unFollowPodcast each send a single request through the
 * repository and, on success, add or delete one entry. The store and the push notification helper
 * are updated together, so the helper's followed ids match the store. The store field is filled by
 * injection in init, so it cannot be read before construction finishes.
 */
package com.sylavel.theaustralian.helpers

import android.app.Application
import com.news.screens.models.Image
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.di.helper.PushNotificationHelper
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.frames.params.PodcastFollowFrameParams
import com.sylavel.theaustralian.model.follow.PodcastApiResult
import com.sylavel.theaustralian.model.follow.PodcastFollowMetadata
import com.sylavel.theaustralian.repository.PodcastFollowRepository
import com.sylavel.theaustralian.ui.bookmark.BookmarkManager
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import timber.log.Timber

class PodcastFollowDataManager(
        private val context: Application,
        val podcastFollowRepository: PodcastFollowRepository,
        subscriptionManager: SubscriptionManager,
        retrofit: Retrofit
) : BasePodcastDataManager(podcastFollowRepository, subscriptionManager, retrofit) {

    /**
     * Set by appComponent().inject(this) in init. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tausPodcastFollowManager: BookmarkManager

    private val followSyncHelper: PushNotificationHelper

    /**
     * Injection runs before followSyncHelper is assigned. Both lookups cast the application
     * context to TAUSApp, so any other Application type throws ClassCastException here.
     */
    init {
        val appComponent = (context.applicationContext as TAUSApp).appComponent()
        appComponent.inject(this)
        followSyncHelper = (context.applicationContext as TAUSApp).component().pushNotificationHelper()
    }

    /**
     * id and screenId both take the screen id, and podcastId takes the podcast id. A null image
     * URL becomes an empty string, and the thumbnail size is always 720 by 1280.
     */
    private fun toFrameParams(metadata: PodcastFollowMetadata) = PodcastFollowFrameParams().also {
        it.id = metadata.podcstScreenId
        it.podcastId = metadata.podcstId
        it.screenId = metadata.podcstScreenId
        it.type = "tausFollowFrame"
        it.styleID = "podcastFollowFrame"
        it.portraitLayoutID = "default"
        it.landscapeLayoutID = "default"
        it.thumbnail = Image().apply {
            url = metadata.imageUrl ?: ""
            width = 720
            height = 1280
        }
    }

    /**
     * The store is rebuilt from scratch, never merged. For a list [A, B], the store is cleared, A
     * and B are added, and the helper gets ["A", "B"]. An empty list clears the store and sends an
     * empty id list.
     */
    private fun cacheFollowList(followList: List<PodcastFollowMetadata>) {
        val podcastIds = mutableListOf<String>()
        if (followList.isEmpty()) {
            Timber.e("\ud83d\udc30 TAUS: Cleared cache as received empty follow list")
            tausPodcastFollowManager.clearAll()
        } else {
            with(tausPodcastFollowManager) {
                clearAll()
                followList.forEach {
                    podcastIds += it.podcstId
                    add(it)
                }
            }
        }
        followSyncHelper.saveFollowedIds(podcastIds)
    }

    /**
     * Entries that are null, or have a null screen or data, are skipped. A null id returns from
     * the forEach lambda, so only that entry is dropped. If followPodcasts itself is null, the
     * elvis branch logs and the result is an empty list.
     */
    private fun mapToMetadata(result: PodcastApiResult): List<PodcastFollowMetadata> =
            mutableListOf<PodcastFollowMetadata>().also { followList ->
                result.followPodcasts?.forEach {
                    if (it?.screen != null && it.data != null) {
                        followList += PodcastFollowMetadata(
                                (it.id ?: return@forEach),
                                it.screen,
                                it.data,
                                it.saveDate
                        )
                    }
                } ?: Timber.e("\u203c\ufe0f TAUS: skipping!! local data transformation because Follow podcast list is empty")
            }

    /**
     * Returns a read-only copy of the followed podcasts as frame params.
     */
    fun readFollowFrameParams(): List<PodcastFollowFrameParams> {
        // A null stored list leaves the result empty. The toList call returns a copy, so callers
        // cannot change the list built here.
        val savedFollowList = tausPodcastFollowManager.readDataFromList()
        val frameParamsList = mutableListOf<PodcastFollowFrameParams>()
        savedFollowList?.forEach {
            frameParamsList += toFrameParams(it)
        }
        return frameParamsList.toList()
    }

    fun updateFromApiResult(podcastApiResult: PodcastApiResult) {
        cacheFollowList(mapToMetadata(podcastApiResult))
    }

    /**
     * Provide [PodcastFollowFrameParams] for frames.
     */
    fun getFollowFrameParams(): List<PodcastFollowFrameParams> {
        val savedFollowList = tausPodcastFollowManager.readDataFromList()
        val frameParamsList = mutableListOf<PodcastFollowFrameParams>()
        savedFollowList?.forEach {
            frameParamsList += toFrameParams(it)
        }
        // Unlike readFollowFrameParams, this returns the list built here without a toList copy.
        return frameParamsList
    }

    fun isFollowing(id: String): Boolean = tausPodcastFollowManager.isStored(id)

    /**
     * Returns an empty string when nothing is stored or no entry matches. Stored ids are non-null
     * Strings, so a null podcastId never matches.
     */
    fun getScreenIdForPodcast(podcastId: String?): String {
        val savedList = tausPodcastFollowManager.readDataFromList()
        Timber.d("MUB savedList: $savedList")
        var screenId = ""
        savedList?.let {
            screenId = savedList.firstOrNull { podcastId == it.podcstId }?.podcstScreenId ?: ""
        }
        return screenId
    }

    fun followPodcast(
            id: String,
            screenID: String,
            podcsatFollowMetadata: PodcastFollowMetadata,
            consumer: Consumer<Boolean>
    ) {
        // The request runs on IO. The store, the sync helper and the consumer are touched only on
        // Main. If the request throws, the consumer is called with false.
        CoroutineScope(Dispatchers.IO).launch(handleCoroutineException()) {
            // On an exception the consumer gets false and return@launch ends the coroutine, so the
            // Main block below never runs for a failed request.
            val response = try {
                podcastFollowRepository.follow(id, screenID,
                        podcsatFollowMetadata.imageUrl, buildRequestParams())
            } catch (e: Exception) {
                Timber.e(e, "TAUS followPodcast() -> request failed")
                withContext(Dispatchers.Main) { consumer.accept(false) }
                return@launch
            }
            // On success the store and the helper are updated before the consumer is called, so a
            // consumer that reads isFollowing already sees the new state. An error response
            // changes neither the store nor the helper.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Timber.d("TAUS followPodcast() -> response: ${response.body()} code:${response.code()}")
                    tausPodcastFollowManager.add(podcsatFollowMetadata)
                    followSyncHelper.setFollowState(id, true)
                    consumer.accept(true)
                } else {
                    Timber.d("TAUS followPodcast() -> code:${response.code()} error:${parseApiError(response.errorBody())}")
                    consumer.accept(false)
                }
            }
        }
    }

    fun unFollowPodcast(
            id: String,
            consumer: Consumer<Boolean>
    ) {
        // Mirrors followPodcast. A successful response deletes the entry by id and sets the
        // helper's follow state to false, and a thrown exception reports false on Main.
        CoroutineScope(Dispatchers.IO).launch(handleCoroutineException()) {
            val response = try {
                podcastFollowRepository.unfollow(id, buildRequestParams())
            } catch (e: Exception) {
                Timber.e(e, "TAUS unFollowPodcast() -> request failed")
                withContext(Dispatchers.Main) { consumer.accept(false) }
                return@launch
            }
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Timber.d("TAUS unFollowPodcast() -> response: $response.body() code:${response.code()}")
                    tausPodcastFollowManager.delete(id)
                    followSyncHelper.setFollowState(id, false)
                    consumer.accept(true)
                } else {
                    Timber.e("TAUS followPodcast() -> response: $response.body() code:${response.code()} error:${parseApiError(response.errorBody())}")
                    consumer.accept(false)
                }
            }
        }
    }
}
