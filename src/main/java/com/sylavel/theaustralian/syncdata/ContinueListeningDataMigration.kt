/*
 * Uploads locally stored episode bookmarks to the continue-listening service, then replaces the
 * local continue-listening list with the server's reply. Construction injects the repository,
 * bookmark, preferences and subscription fields through the application's component, so they are
 * ready once the constructor returns. startMigration checks a persisted migrated flag, builds the
 * request from the bookmarks and the subscriber token, and sends it on a background coroutine. The
 * flag becomes true only after a successful reply of the expected response type, and any other
 * reply stores false so that a later call tries again.
 */
package com.sylavel.theaustralian.syncdata

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.di.helper.SharedPreferencesManager
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.helpers.ContinueListeningDataManager
import com.sylavel.theaustralian.model.ApiResult
import com.sylavel.theaustralian.model.ContinueListeningApiData
import com.sylavel.theaustralian.repository.ContinueListeningRepository
import com.sylavel.theaustralian.ui.bookmark.EpisodeBookmarkManager
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContinueListeningDataMigration(context: Context,
                                     private val continueListeningDataManager: ContinueListeningDataManager) {

    @Inject
    lateinit var continueListeningRepository: ContinueListeningRepository
    @Inject
    lateinit var episodeBookmarkManager: EpisodeBookmarkManager
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    /**
     * The application context must be a TAUSApp or this cast throws; the lateinit fields above are
     * filled here, before any method can read them.
     */
    init {
        (context.applicationContext as TAUSApp).appComponent().inject(this)
    }

    /**
     * Request body holding the subscriber token and one state per episode, keyed by episode id.
     */
    class CLEpisodeRequestData : Serializable {
        var subscriberId: String? = null
        var episodeState: MutableMap<String, CLEpisodeState>? = null

        fun setEnvironment(s: String) {
            // Intentionally empty: the environment is not stored in the request
        }
    }

    /**
     * Progress for one episode: the played time in whole seconds and the status string from the
     * data manager.
     */
    data class CLEpisodeState(private val episodeId: String, private val playedDuration: Long, private val episodeStatus: String) : Serializable

    /**
     * The JSON key episodestate is mapped onto episodeStates; a reply without that key leaves the
     * list null.
     */
    data class CLEpisodeResponse(@SerializedName("episodestate") var episodeStates: List<ContinueListeningApiData>? = null) : Serializable {
        override fun toString(): String {
            return "CLEpisodeResponse(episodestate=$episodeStates)"
        }
    }

    private fun constructCLEpisodeRequestData(): CLEpisodeRequestData {
        val episodeStateMap = mutableMapOf<String, CLEpisodeState>()
        // Bookmarks without an episode id are skipped; a later bookmark of the same episode replaces an earlier one
        episodeBookmarkManager.readDataFromList()?.forEach { episodeBookmark ->
            val episodeId = episodeBookmark.episodeId
            if (!episodeId.isNullOrBlank()) {
                val clEpisodeState = CLEpisodeState(episodeId,
                        TimeUnit.MILLISECONDS.toSeconds(episodeBookmark.currentPosition),
                        continueListeningDataManager.toEpisodeStatus(episodeBookmark.playerState).state)
                episodeStateMap[episodeId] = clEpisodeState
            }
        }

        timber.log.Timber.d("TAUS: constructCLEpisodeRequestData episodeState:$episodeStateMap")
        val clEpisodeRequestData = CLEpisodeRequestData().apply {
            episodeState = episodeStateMap
            subscriberId = subscriptionManager.getToken()
            // setEnvironment ignores its argument, so whichever branch runs leaves the request
            // unchanged.
            if ("prod".equals("SIT", true) || "prod".equals("UAT", true)) {
                setEnvironment("prod")
            } else {
                setEnvironment("")
            }
        }

        return clEpisodeRequestData
    }

    /**
     * DO NOT remove the @VisibleForTesting
     */
    @VisibleForTesting
    fun getContinueListeningDataManager(): ContinueListeningDataManager {
        return continueListeningDataManager
    }

    /**
     * Returns before the request is sent; the network call and the result handling run later on
     * Dispatchers.Default, in a scope that nothing here cancels.
     */
    fun startMigration() {
        // If the migration has occurred then we fall in here and do nothing then return
        if (sharedPreferencesManager.isContinueListeningMigrated()) return

        val episodeRequestData = constructCLEpisodeRequestData()
        // The builder always sets a map, so this check only separates empty from non-empty; an
        // empty map returns without touching the migrated flag.
        episodeRequestData.episodeState?.let {
            // nothing to migrate when no episode bookmark is stored
            if (it.size == 0) {
                timber.log.Timber.i("TAUS: \uD83D\uDC7BSkipping!! startMigration call because EpisodeState map is empty or EpisodeBookmark not available")
                return
            }
        }
        CoroutineScope(Dispatchers.Default).launch {
            timber.log.Timber.d("TAUS: \uD83D\uDD7Astarted Cl migration")
            when (val result = continueListeningRepository.syncContinueListeningData(episodeRequestData)) {
                is ApiResult.Success -> {
                    // A success whose payload is some other type is treated the same as a failed
                    // migration.
                    if (result.data is CLEpisodeResponse) {
                        timber.log.Timber.d("TAUS: \uD83D\uDE00startMigration received success response:${result.data.episodeStates}")
                        // The local list is synced before the flag is stored, so the flag is true
                        // only after the server states have been applied.
                        continueListeningDataManager.syncContinueListeningList(result.data.episodeStates)
                        sharedPreferencesManager.setContinueListeningMigrated(true)
                    } else {
                        sharedPreferencesManager.setContinueListeningMigrated(false)
                        timber.log.Timber.d("TAUS: ☠️startMigration response does not aligned with CLEpisodeResponse object:${result.data}")
                    }
                }
                is ApiResult.Error -> {
                    timber.log.Timber.d("TAUS: \uD83D\uDE33startMigration received error response ${result.error}")
                    // the migration has failed, so it is marked as not done
                    sharedPreferencesManager.setContinueListeningMigrated(false)
                }
                is ApiResult.Retry -> {
                    timber.log.Timber.d("TAUS: \uD83D\uDE33startMigration received error response with retry ${result.error}")
                    // the migration has failed, so it is marked as not done
                    sharedPreferencesManager.setContinueListeningMigrated(false)
                }
                // A null result leaves the flag as it was, which is false here, so the next
                // startMigration call retries.
                null -> {}
            }
        }
    }
}
