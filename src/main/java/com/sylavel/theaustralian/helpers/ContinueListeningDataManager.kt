/*
 * Keeps the local continue-listening bookmarks, held by an injected EpisodeBookmarkManager, in
 * step with a remote service reached through ContinueListeningRepository. Server lists come in
 * through saveSyncResult or syncContinueListeningList. They are sorted by save date, filtered,
 * converted from seconds to milliseconds and then replace the whole local store. Local progress
 * goes the other way: saveContinuePlayData stores a bookmark at once and posts it in the
 * background, marking it unsynced on a retry result. syncOfflineEpisodes later sends all unsynced
 * bookmarks in one batch. Every method that touches the bookmark manager relies on the injection
 * done in init.
 */
package com.sylavel.theaustralian.helpers

import android.app.Application
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.model.ApiResult
import com.sylavel.theaustralian.model.ContinueListeningApiData
import com.sylavel.theaustralian.model.EpisodeBookmark
import com.sylavel.theaustralian.model.EpisodeStatus
import com.sylavel.theaustralian.model.PostContinueListeningApiData
import com.sylavel.theaustralian.model.follow.SyncApiResult
import com.sylavel.theaustralian.repository.ContinueListeningRepository
import com.sylavel.theaustralian.ui.bookmark.EpisodeBookmarkManager
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

public class ContinueListeningDataManager(
    context: Application,
    private val continueListeningRepository: ContinueListeningRepository,
    subscriptionManager: SubscriptionManager
) : BaseSyncDataManager(continueListeningRepository, subscriptionManager) {

    /**
     * Filled by the app component's inject call in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var episodeBookmarkManager: EpisodeBookmarkManager
    private val application: Application

    /**
     * The application context must be a TAUSApp, or the cast throws ClassCastException during
     * construction.
     */
    init {
        this.application = context
        (context.getApplicationContext() as TAUSApp).appComponent.inject(this)
    }

    /**
     * Flattens a bookmark into the string form posted by saveContinuePlayData. Missing text fields
     * become empty strings, and times go from milliseconds to whole seconds, truncated, so a
     * position of 90500 ms is sent as "90".
     */
    private fun buildBookmarkMap(bookmark: EpisodeBookmark): Map<String, String> {
        val bookmarkMap = LinkedHashMap<String, String>()
        bookmarkMap["screenId"] = bookmark.screenId ?: ""
        bookmarkMap["episodeId"] = bookmark.episodeId
        bookmarkMap["title"] = bookmark.title ?: ""
        bookmarkMap["episodeTitle"] = bookmark.episodeTitle ?: ""
        bookmarkMap["totalDuration"] = TimeUnit.MILLISECONDS.toSeconds(bookmark.duraton ?: 0)
            .toString()
        bookmarkMap["playedDuration"] =
            TimeUnit.MILLISECONDS.toSeconds(bookmark.currentPosition).toString()
        bookmarkMap["thumbnail"] = bookmark.thumbnail ?: ""
        bookmarkMap["contentUrl"] = bookmark.mediaUrl
        bookmarkMap["episodeStatus"] = toEpisodeStatus(bookmark.playerState).state
        return bookmarkMap
    }

    /**
     * Adds the podcast item type on top of the base class's parameters; toMutableMap builds a new
     * map, so the base map is not changed.
     */
    override fun buildRequestParams(): MutableMap<String, String> {
        val bookmarkMap = super.buildRequestParams().toMutableMap()
        bookmarkMap["itemType"] = "podcasts"
        return bookmarkMap
    }

    public override fun saveSyncResult(syncApiResult: SyncApiResult) {
        // A missing all, live or episodestate value yields null, which still clears the local
        // store in syncContinueListeningData.
        syncContinueListeningData(syncApiResult.all?.live?.episodestate)
    }

    /**
     * Only a COMPLETED player state is reported as completed; every other state is sent as not
     * completed.
     */
    public fun toEpisodeStatus(playerState: PlayerState): EpisodeStatus {
        return if (playerState == PlayerState.COMPLETED) EpisodeStatus.COMPLETED else EpisodeStatus.NOT_COMPLETED
    }

    /**
     * Reverse of toEpisodeStatus, but lossy: a case-insensitive match on the completed state
     * string gives COMPLETED and anything else becomes PAUSE, so a remote episode never comes back
     * as playing.
     */
    private fun toPlayerState(episodeStatus: EpisodeStatus): PlayerState {
        var state = PlayerState.PAUSE
        if (episodeStatus.state.equals(EpisodeStatus.COMPLETED.state, ignoreCase = true)) {
            state = PlayerState.COMPLETED
        }
        return state
    }

    private fun toEpisodeBookmarks(tuApiResults: List<ContinueListeningApiData>?): List<EpisodeBookmark> {
        val bookmarks = mutableListOf<EpisodeBookmark>()
        when (tuApiResults) {
            null -> Timber.w("‼️ TAUS: skipping!! local data transformation because Continue podcast list is empty")
            else -> {
                // SaveDateComparator's ContinueListeningApiData branch sorts by saveDate ascending
                // with null dates first, so bookmarks reach the manager oldest first.
                tuApiResults.sortedWith(SaveDateComparator()).forEach { clData ->
                    val episodeId = clData.episodeId
                    val contentUrl = clData.contentUrl
                    val screenId = clData.screenId

                    // Entries without an episode id, content URL or screen id are dropped; these
                    // values feed the bookmark constructor, lookups and deletion.
                    if (episodeId.isNullOrBlank() || contentUrl.isNullOrBlank() || screenId.isNullOrBlank()) {
                        Timber.w("‼️ TAUS: skipping!! local data transformation because episodeId or screenId or contentUrl empty")
                    } else{

                        val playerState = toPlayerState(clData.episodeStatus)
                        // Server durations are seconds, possibly fractional: "125.7" parses to 125
                        // and is stored as 125000 ms.
                        val duration = TimeUnit.SECONDS.toMillis(parseDuration(clData.totalDuration))
                        val playedDuration = TimeUnit.SECONDS.toMillis(parseDuration(clData.playedDuration))
                        val apiEpisode = EpisodeBookmark(playerState, contentUrl, episodeId, duration, playedDuration)
                        apiEpisode.title = clData.title
                        apiEpisode.screenId = screenId
                        apiEpisode.episodeTitle = clData.episodeTitle
                        apiEpisode.thumbnail = clData.thumbnail
                        apiEpisode.saveDate = clData.saveDate
                        bookmarks.add(apiEpisode)
                    }

                }
            }
        }
        return bookmarks
    }

    private fun syncContinueListeningData(continueListeningApiDataList: List<ContinueListeningApiData>?) {
        Timber.d("TAUS: syncContinueListeningData() size ${continueListeningApiDataList?.size}")
        // Both branches clear the store, so the server list always replaces local bookmarks rather
        // than merging with them.
        when {
            continueListeningApiDataList?.isEmpty() == true -> {
                Timber.w("\uD83D\uDC30 TAUS: Cleared cache as received empty CL list")
                episodeBookmarkManager.clear()
            }

            else -> {
                episodeBookmarkManager.clear()
                // A null list also lands here: the store is cleared and toEpisodeBookmarks adds
                // nothing.
                addBookmarks(toEpisodeBookmarks(continueListeningApiDataList))
            }
        }
    }

    private fun parseDuration(value: String?): Long {
        return if (value.isNullOrBlank()) {
            0L
        } else {
            value.toDouble().toLong()
        }
    }

    /**
     * Adds one bookmark at a time in list order, so the save-date sort is kept.
     */
    public fun addBookmarks(episodeBookmarkList: List<EpisodeBookmark>) {
        episodeBookmarkList.forEach { episodeBookmark ->
            episodeBookmarkManager.add(episodeBookmark)
        }
    }

    public fun getBookmark(screenId: String?): EpisodeBookmark? {
        // A blank screen id returns null without querying the manager.
        return if (screenId.isNullOrBlank()) null else episodeBookmarkManager.findBookmark(screenId)
    }

    /**
     * Removal is keyed by media URL, while lookups and isStored use the screen id.
     */
    public fun deleteBookmark(mediaUrl: String) {
        episodeBookmarkManager.delete(mediaUrl)
    }

    public fun isStored(screenId: String?): Boolean {
        // A blank screen id counts as not stored, without querying the manager.
        return if (screenId.isNullOrBlank()) false else episodeBookmarkManager.isStored(screenId)
    }

    public fun getStoredBookmarks(): List<EpisodeBookmark>? {
        return episodeBookmarkManager.readDataFromList()
    }

    public fun saveContinuePlayData(episodeBookMark: EpisodeBookmark) {
        // always save on local memory
        addBookmarks(listOf(episodeBookMark))
        // A new IO scope is made on each call, so the caller returns before the upload and nothing
        // cancels the upload along with the caller.
        CoroutineScope(Dispatchers.IO).launch {
            val bookMarkedMap = buildBookmarkMap(episodeBookMark)
            val params = buildRequestParams()
            continueListeningRepository.saveContinueListeningData(bookMarkedMap, params).also {
                when (it) {
                    is ApiResult.Retry -> {
                        Timber.e("‼️ TAUS: saveContinuePlayData() -> retry error: ${it.error}")
                        // Only a Retry result marks the bookmark unsynced; re-adding it stores
                        // that flag so buildUnsyncedEpisodeMap picks it up later.
                        episodeBookMark.isSyncingDone = false
                        addBookmarks(listOf(episodeBookMark))
                    }
                    else -> {
                        // syncing done properly
                    }
                }
            }
        }
    }

    /** [updateToRemote] under the name the podcast frame helper calls. */
    public fun setEpisodeStatus(episodeId: String?, episodeStatus: EpisodeStatus, consumer: Consumer<ApiResult<*>>) =
        updateToRemote(episodeId, episodeStatus, consumer)

    public fun updateToRemote(
        episodeId: String?,
        episodeStatus: EpisodeStatus,
        consumer: Consumer<ApiResult<*>>
    ) {
        Timber.d("TAUS: updateToRemote()->> $episodeId")
        // A blank id is rejected synchronously on the calling thread. A valid id's result reaches
        // the consumer later on an IO thread, so consumers must handle both threads.
        if (episodeId.isNullOrBlank()) {
            Timber.w("TAUS: episode id should not be null or blank")
            consumer.accept(ApiResult.Error("Episode id should not be null or blank"))
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                consumer.accept(
                    continueListeningRepository.updateContinueListeningEpisodeData(
                        episodeId = episodeId,
                        status = episodeStatus,
                        headers = buildRequestParams()
                    )
                )
            }
        }
    }

    public suspend fun syncOfflineEpisodes(): ApiResult<*>? {
        val remoteDictionary = buildUnsyncedEpisodeMap()
        // With nothing unsynced, this reports success with no body and makes no network call.
        if (remoteDictionary.isEmpty()) {
            Timber.w("\u203C\uFE0F TAUS: \uFE0Fskip syncing!! of Offline Played Episode To Server because no offline data available.")
            return ApiResult.Success(null)
        }

        Timber.w("\uD83D\uDC7B TAUS: BE call triggered for offline syncing dictionary size:${remoteDictionary.size}")
        val params = PostContinueListeningApiData()
        // The token comes from the base class's subscription manager and is sent inside the body,
        // not in the request parameters.
        params.rampartToken = getSubscriptionManager().getToken()
        params.episodeStateDictionary = remoteDictionary
        return continueListeningRepository.saveListOfEpisodeState(params)
    }

    /**
     * Builds the parameter map for the API request.
     * Iterates through unsynced bookmarks and maps them to [ContinueListeningApiData].
     *
     * @return A map of Episode ID to [ContinueListeningApiData].
     */
    private fun buildUnsyncedEpisodeMap(): Map<String, ContinueListeningApiData?> {
        val continueListeningApiDataMap = LinkedHashMap<String, ContinueListeningApiData?>()
        // Only bookmarks whose isSyncingDone is false are sent; a null store gives an empty map.
        getStoredBookmarks()?.filter { !it.isSyncingDone }?.forEach { bookMark ->
            val episodeId = bookMark.episodeId
            when (episodeId) {
                null -> {
                }
                else -> {
                    val continueListeningApiData = ContinueListeningApiData()
                    // Milliseconds go back to whole seconds, truncated, matching buildBookmarkMap.
                    continueListeningApiData.totalDuration = TimeUnit.MILLISECONDS.toSeconds(bookMark.duraton ?: 0).toString()
                    continueListeningApiData.playedDuration = TimeUnit.MILLISECONDS.toSeconds(bookMark.currentPosition).toString()
                    continueListeningApiData.contentUrl = bookMark.mediaUrl
                    continueListeningApiData.episodeStatus = toEpisodeStatus(bookMark.playerState)
                    continueListeningApiData.screenId = bookMark.screenId
                    continueListeningApiData.episodeId = bookMark.episodeId
                    continueListeningApiData.title = bookMark.title
                    continueListeningApiData.episodeTitle = bookMark.episodeTitle
                    continueListeningApiData.thumbnail = bookMark.thumbnail
                    // Keyed by episode id, so a later bookmark with the same id replaces the
                    // earlier one's data and keeps its position in the map.
                    continueListeningApiDataMap[episodeId] = continueListeningApiData
                }
            }
        }
        return continueListeningApiDataMap
    }

    /**
     * Same replace-all path as saveSyncResult, for callers that already hold the list.
     */
    public fun syncContinueListeningList(continueListeningApiDataList: List<ContinueListeningApiData>?) {
        syncContinueListeningData(continueListeningApiDataList)
    }
}
