package com.sylavel.theaustralian.repository

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import com.sylavel.newskit.data.repository.repositories.FileRepositoryImpl
import java.io.File

/**
 * NewsKit's file repository with what the episode id migration needs: the downloaded files, the
 * name a URL's file has, and renaming a file saved under an episode's old URL to its episode id.
 */
class TausFileRepository(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SavedFileParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : FileRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain) {

    /** The files in the download folder (null when it cannot be read). */
    fun getDownloadedFiles(): Array<File>? = persistenceManager.fileCacheDirectory.listFiles()

    public override fun getFileName(url: String): String = super.getFileName(url)

    /** The file downloaded from [oldUrl] takes the name of [episodeId]; nothing happens when either is missing. */
    fun migrateFile(episodeId: String?, oldUrl: String?) {
        if (episodeId.isNullOrEmpty() || oldUrl.isNullOrEmpty()) return
        val file = getDestinationFile(oldUrl, false)
        if (file.exists()) file.renameTo(getDestinationFile(episodeId, false))
    }
}
