/*
 * Runs a one-time migration that moves saved episode bookmarks and downloaded files from content
 * URLs to episode ids, using a mapping list fetched as JSON. startMigration checks a preferences
 * flag, then fetches the mapping on an IO thread. Back on the main thread, it starts the bookmark
 * rewrite in a coroutine and then renames the files. The flag becomes true only after the
 * coroutine finishes its loop. A fetch error writes false, and a null mapping leaves the flag
 * unset, so a later call retries.
 */
package com.sylavel.theaustralian.utils

import android.content.Context
import com.google.gson.Gson
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.di.helper.RequestCacheManager
import com.sylavel.theaustralian.di.helper.SharedPreferencesManager
import com.sylavel.theaustralian.model.EpisodeBookmark
import com.sylavel.theaustralian.repository.TausFileRepository
import com.sylavel.theaustralian.ui.bookmark.EpisodeBookmarkManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

/*
Class to handle episode content url to episode id migration
 */

class EpisodeIdMigration(context: Context) {

    /**
     * Held so the coroutine can dispose the fetch once the bookmarks are migrated.
     */
    private var disposable: Disposable? = null

    init {
        (context.applicationContext as TAUSApp)
            .appComponent()
            .inject(this)
    }

    @Inject
    lateinit var episodeBookmarkManager: EpisodeBookmarkManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var requestCacheManager: RequestCacheManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var fileRepository: FileRepository

    fun startMigration() {
        // Returns early, without fetching, once an earlier run has stored the done flag.
        if (sharedPreferencesManager.isEpisodeMigrationDone()) {
            return
        }

        Timber.d("APP omny episode id migration started")

        disposable = fetchEpisodeMappings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let {
                    Timber.d("APP Received data from BE " + it.size)
                    // migrateEpisodeIds only launches a coroutine and returns, so the file
                    // migration below runs while bookmarks are still being rewritten.
                    migrateEpisodeIds(it)
                    migrateDownloadedFiles(it)
                } ?: run { Timber.d("APP Received data from BE is null Skipping!!") }

            }, {
                Timber.e("APP 😳 Error while getting omny Episode mapping data ${it.localizedMessage}")
                sharedPreferencesManager.setEpisodeMigrationDone(false)
            })
    }

    /**
     * Parses the episodes list out of a successful response body. The cache accepts a response up
     * to one minute old (60 seconds). lastOrError turns the stream into a Single of its final
     * value and errors when the stream completes empty.
     */
    private fun fetchEpisodeMappings(): Single<List<EpisodeMapping>?> {
        return requestCacheManager.fetch(
            url = "https://media.publisher.example/appfiles/publisher/json/episode.json",
            maxCacheAge = TimeUnit.MINUTES.toSeconds(1)
        )
            .doOnError(MappingErrorLogger)
            .map {
                Timber.i("APP 👻 code %s ", it.code())
                if (it.isSuccessful) {
                    val body = it.body()?.string()
                    val episodeMappingResponse =
                        gson.fromJson(body, EpisodeMappingResponse::class.java)
                    episodeMappingResponse?.episodes
                } else {
                    null
                }
            }
            .lastOrError()
    }

    private fun migrateDownloadedFiles(list: List<EpisodeMapping>?) {
        if (fileRepository is TausFileRepository) {
            Timber.d("APP omny downloaded file migration started")
            // Each downloaded file is matched by comparing its name with the file name derived
            // from a mapping's acastUrl. Files with no match are left as they are, and only the
            // first matching mapping is used.
            val showsDirectory = (fileRepository as TausFileRepository).getDownloadedFiles()
            showsDirectory?.let { files ->
                files.forEach {
                    list?.find { mapping ->
                        it.name == (fileRepository as TausFileRepository).getFileName(mapping.acastUrl ?: "")
                    }
                        ?.let { mapping ->
                            (fileRepository as TausFileRepository).migrateFile(mapping.episodeId, mapping.acastUrl)
                        }
                }
            }
            Timber.d("APP omny downloaded file migration completed")
        }
    }

    /**
     * A stored bookmark is replaced when its mediaUrl equals a mapping's acastUrl and that mapping
     * has a non-empty acastId. The old entry is deleted by mediaUrl, and a new one is added that
     * keeps player state, duration and position but uses acastId in both id fields. Bookmarks
     * without a usable mapping stay unchanged.
     */
    private fun migrateEpisodeIds(list: List<EpisodeMapping>) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                Timber.d("APP 😀 migration started")

                episodeBookmarkManager.readDataFromList()?.forEach { bookmark ->
                    Timber.d("APP ‼️ Episode migration for mediaUrl: ${bookmark.mediaUrl}")
                    val episodeData = list.find {
                        it.acastUrl == bookmark.mediaUrl
                    }
                    episodeData?.let { mapping ->
                        Timber.d("APP ‼️ Found Episode data in mapping json: $mapping")
                        if (mapping.acastId.isNullOrEmpty().not()) {
                            val newBookmark = EpisodeBookmark(
                                bookmark.playerState,
                                mapping.acastId as String,
                                mapping.acastId as String,
                                bookmark.duraton,
                                bookmark.currentPosition,
                            )
                            episodeBookmarkManager.delete(mediaUrl = bookmark.mediaUrl)
                            Timber.d("APP 🕺 deleted old one")
                            episodeBookmarkManager.add(newBookmark)
                            Timber.d("APP 🕺 Added new with episode id instead of media url ${episodeBookmarkManager.findByEpisodeId(episodeId = mapping.acastId as String)}")
                        }
                    }
                }
                // Reached after the loop even when nothing matched, so the flag marks the attempt
                // as finished, not any count of changes.
                sharedPreferencesManager.setEpisodeMigrationDone(true)
                disposable?.dispose()
            }
        } catch (e: Exception) {
            Timber.e("APP 😳 Error while migrating episode content url to episode id: ${e.localizedMessage}")
            sharedPreferencesManager.setEpisodeMigrationDone(false)
            disposable?.dispose()
        }
    }

    /**
     * Gson target for the mapping JSON. episodes is null when the key is missing.
     */
    class EpisodeMappingResponse {
        var episodes: List<EpisodeMapping>? = null
    }

    class EpisodeMapping {
        var acastId: String? = null
        var acastUrl: String? = null
        var episodeId: String? = null

        override fun toString(): String {
            return "acastId:$acastId , acastURL:$acastUrl"
        }

        /**
         * Equality and hash use all three fields and treat null as a value, so two mappings are
         * equal only when every field matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EpisodeMapping) return false

            if (acastId != other.acastId) return false
            if (acastUrl != other.acastUrl) return false
            if (episodeId != other.episodeId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = acastId?.hashCode() ?: 0
            result = 31 * result + (acastUrl?.hashCode() ?: 0)
            result = 31 * result + (episodeId?.hashCode() ?: 0)
            return result
        }
    }
}
