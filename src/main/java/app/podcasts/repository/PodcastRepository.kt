package app.podcasts.repository

import com.sylavel.podcastsapi.api.AcastApiServices
import com.sylavel.podcastsapi.api.PodcastApiServices
import com.sylavel.podcastsapi.api.PodcastDataApiServices
import com.sylavel.podcastsapi.db.PodcastsDatabase
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.AcastRss
import com.sylavel.podcastsapi.model.PodcastEpisodeData
import com.sylavel.podcastsapi.util.DownloadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import storage.DownloadedEpisode
import dao.PodcastDao
import result.ResultRunner

class PodcastRepository(
    private val podcastApiServices: PodcastApiServices,
    private val acastApiServices: AcastApiServices,
    private val podcastDataApiServices: PodcastDataApiServices,
    private val episodeDao: PodcastDao,
    private val podcastDb: PodcastsDatabase
) {

    fun fetchAllFollowingPodcasts(
        authToken: String,
        params: Map<String, String?>
    ): Flow<Any> = flow {
        emit(ResultRunner.execute {
            podcastDataApiServices.fetchAllFollowingPodcasts(
                authToken, params
            )
        })
    }

    fun getPodcastCategory(
        appName: String,
        category: String
    ): Flow<Any> =
        flow { emit(ResultRunner.execute { podcastApiServices.getPodcastCategory(appName, category)  }) }

    fun getPodcastIndexData(
        appName: String
    ): Flow<Any> =
        flow { emit(ResultRunner.execute { podcastApiServices.getPodcastIndexData(appName)  }) }

    fun saveFollowedPodcast(
        id: String,
        screenId: String,
        imageUrl: String,
        params: Map<String, String?>,
        authToken: String
    ): Flow<Any> = flow {
        emit(
            ResultRunner.execute {
                // The service takes authToken before params, the reverse of this method's
                // parameter order.
                podcastDataApiServices.saveFollowedPodcast(
                    id,
                    screenId,
                    imageUrl,
                    authToken,
                    params
                )
            })
    }

    fun deleteFollowedPodcast(itemId: String, params: Map<String, String?>): Flow<Any> = flow {
        emit(
            ResultRunner.execute {
                podcastDataApiServices.deleteFollowedPodcast(itemId, params)
            })
    }

    fun getPodcastChannel(url: String): Flow<Any> = flow {
        emit(ResultRunner.execute { acastApiServices.getPodcastChannel(url) })
    }

    fun updateContinueListeningEpisodeState(
        authToken: String, episodeId: String, episodeStatus: String
    ): Flow<Any> = flow {
        emit(ResultRunner.execute {
            // The service takes the token last, after the episode id and status, unlike this
            // method's own parameter order.
            podcastDataApiServices.updateContinueListeningEpisodeState(
                episodeId,
                episodeStatus,
                authToken
            )
        })
    }

    fun saveContinueListeningData(continueListeningData: Map<String, String?>): Flow<Any> = flow {
        emit(ResultRunner.execute { podcastDataApiServices.saveContinueListeningData(continueListeningData) })
    }

    fun toDownloadedEpisode(
        channelId: String,
        acastEpisode: AcastEpisode,
        imageUrl: String?
    ): DownloadedEpisode {
        with(acastEpisode) {
            return DownloadedEpisode(
                channelId,
                episodeId!!,
                acastEnclosure.url,
                imageUrl,
                title,
                subTitle,
                description,
                publishDate,
                duration = duration,
                downloadStatusValue = downloadStatus?.statusValue,
                playedPosition = 0,
                playedDuration = 0,
                episodeType = this.episodeType
            )
        }
    }

    fun toPodcastEpisodeData(downloadedEpisode: DownloadedEpisode): PodcastEpisodeData {
        with(downloadedEpisode) {
            return PodcastEpisodeData(
                channelId,
                episodeId,
                url,
                imageUrl,
                title,
                subTitle,
                description,
                publishDate,
                sourceId,
                duration,
                DownloadStatus.fromStatusValue(downloadStatusValue),
                playedPosition,
                playedDuration,
                this.episodeType
            )
        }
    }

    private fun saveDownloadedEpisodes(downloadedEpisodes: List<DownloadedEpisode>?) {
        // A null list writes nothing, and an empty list calls insertAll with no rows.
        downloadedEpisodes?.toTypedArray()?.let {
            episodeDao.insertAll(*it)
        }
    }

    /**
     * Stores the episodes of the given RSS channel as downloaded episodes; does nothing without a channel or rssUrl.
     */
    fun replaceEpisodesFromRss(channelId: String, rssUrl: String?, acastRssData: AcastRss?) {
        val channelData = acastRssData?.acastChannel

        channelData?.let {
            val imageUrl = channelData.acastImage?.url
            rssUrl?.let {
                // All episodes are mapped before the transaction opens, so a mapping failure
                // leaves the database untouched.
                val downloadedEpisodes =
                    channelData.episodes.map { toDownloadedEpisode(channelId, it, imageUrl) }
                // The transaction makes all of one channel's inserts commit together.
                podcastDb.runInTransaction {
                    saveDownloadedEpisodes(downloadedEpisodes)
                }
            }
        }
    }

    fun getDownloadedEpisode(channelId: String, episodeId: String): DownloadedEpisode {
        // Runs synchronously on the caller's thread, unlike the Flow-returning reads.
        return episodeDao.getDownloadedEpisode(channelId, episodeId)
    }

    /**
     * The query runs on collection and emits one snapshot list, not a stream of later changes.
     */
    fun getAllDownloadedEpisodes(): Flow<List<PodcastEpisodeData>> = flow {
        emit(episodeDao.getAllDownloadedEpisodes().map {
            toPodcastEpisodeData(it)
        })
    }

    fun updateDownloadStatus(
        channelId: String,
        episodeId: String,
        downloadStatus: DownloadStatus,
        downloadStatusCheck: Boolean
    ) {
        // Both branches write the same statusValue; only the DAO method differs, setStatusWithFlag
        // when the check is requested.
        when (downloadStatusCheck) {
            true -> {
                episodeDao.setStatusWithFlag(channelId, episodeId, downloadStatus.statusValue)
            }
            false -> {
                episodeDao.setStatus(channelId, episodeId, downloadStatus.statusValue)
            }
        }
    }

}
