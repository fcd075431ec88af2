package dao

import storage.DownloadedEpisode

/**
 * The podcast database's access to its Episode table: the stored episodes of each channel and
 * their download status.
 */
interface PodcastDao {
    /** Adds the episodes not stored yet; a stored episode keeps its row and download status. */
    fun insertAll(vararg episodes: DownloadedEpisode)

    fun getDownloadedEpisode(channelId: String, episodeId: String): DownloadedEpisode

    fun getAllDownloadedEpisodes(): List<DownloadedEpisode>

    fun setStatus(channelId: String, episodeId: String, downloadStatus: Int)

    fun setStatusWithFlag(channelId: String, episodeId: String, downloadStatus: Int)
}
