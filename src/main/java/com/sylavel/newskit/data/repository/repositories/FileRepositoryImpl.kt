/*
 * Downloads files over the network into the persistence manager's file cache directory and records
 * each one as a SavedFile in disk persistence and in the memory cache. A fetch sends the stored
 * etag unless forced, writes the body to a file with a temp prefix, renames it to its final name
 * and then stores the item with an etag and expiry taken from the response headers. Every lookup,
 * store and removal keys entries by getFileId, so all of them resolve a given url to the same
 * entry.
 */
package com.sylavel.newskit.data.repository.repositories

import android.util.Base64
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.extensions.copyTo
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import io.reactivex.Observable
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

open class FileRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SavedFileParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SavedFile>(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
), FileRepository {

    override val endpointType: EndpointType = EndpointType.FILE

    /**
     * Open so a subclass can choose the dispatcher that runs the parallel list fetches.
     */
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Passed to getEtagExpiration as defaultMaxAge when the expiry is worked out after a download.
     */
    protected open val defaultMaxAgeSeconds = 100L
    companion object {
        protected const val DEFAULT_MAX_AGE_SECONDS = 100L
        protected const val EXTENSION_DELIMITER = "."
        protected const val FILE_DELIMITER = "/"
        protected const val TEMP_PREFIX = "temp_"
    }

    override fun exists(url: String): Boolean {
        return persistenceManager.exists(domain, EndpointType.FILE, getFileId(url))
    }

    /**
     * The memory id is the endpoint type, a slash and the file id, so a url that contains a dot is
     * keyed by its encoded last segment.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String = "${EndpointType.FILE}/${getFileId(id)}"
    override fun createUrl(id: String, params: Map<String, String>?) = id

    protected open fun getDestinationFile(url: String, temporary: Boolean) = File(
        persistenceManager.fileCacheDirectory,
        if (temporary) "$TEMP_PREFIX${getFileName(url)}" else getFileName(url)
    )

    /**
     * A url with no slash is returned whole as the file name.
     */
    protected open fun getFileName(url: String) = url.substringAfterLast(FILE_DELIMITER)

    // Urls that look like file names are keyed by the Base64 of their last path segment, without padding
    override fun getFileId(url: String): String = url.takeIf { it.contains(EXTENSION_DELIMITER) }
        ?.let { Base64.encodeToString(getFileName(it).toByteArray(), Base64.NO_WRAP).replace("=", "") } ?: url

    /**
     * Delegates to the FileRepository interface's default rather than to BaseRepository.
     */
    override fun networkFetch(
        id: String,
        params: Map<String, String>?,
        checkEtag: Boolean,
        forceNetwork: Boolean,
        domain: String?,
        isStopped: () -> Boolean,
        onProgress: (contentLength: Long, downloadedBytes: Long) -> Unit
    ): Observable<SavedFile> = super<FileRepository>.networkFetch(id, params, checkEtag, forceNetwork, domain, isStopped, onProgress)

    override suspend fun networkFetch(id: String, params: Map<String, String>?, checkEtag: Boolean, forceNetwork: Boolean, domain: String): SavedFile? = obtainNetworkFetch(id, params, checkEtag, forceNetwork, domain)

    override suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        domain: String
    ): List<SavedFile> = withContext(backgroundDispatcher) {
            // Every download starts before any result is awaited. Because checkEtag is true, a 304
            // yields null and mapNotNull drops it. An exception from any child fails the whole
            // call.
            ids.map { id ->
                async { obtainNetworkFetch(id, params, true, forceNetwork, domain) }
            }.mapNotNull { it.await() }
        }

    override suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        checkEtag: Boolean,
        forceNetwork: Boolean,
        domain: String?,
        isStopped: () -> Boolean,
        onProgress: (contentLength: Long, downloadedBytes: Long) -> Unit
    ): SavedFile? {
        // A null domain falls back to the repository's own domain.
        val currentDomain = domain ?: this.domain
        val fileId = getFileId(id)
        val response = if (!forceNetwork) {

            // The etag is read under the file id, which is the key that store later writes it
            // under.
            val etag = persistenceManager.readEtag(currentDomain, endpointType, fileId)
            network.getHttpResponse(id, etag)
        } else {
            network.forceGetHttpResponse(id)

        }
        // A 304 yields null only when checkEtag is set; otherwise the copy already on disk is
        // returned.
        if (response.code == 304) {
            // The disk lookup accepts an expired entry, so an unchanged file is still returned
            // after its expiry has passed.
            return if (checkEtag) null else diskFetch(id, true, params, currentDomain)
        }
        val inputStream = response.body ?: throw ResponseWithoutBodyException()
        val contentLength = response.contentLength
        // Space is checked against the declared length before anything is written. The stream is
        // closed here because writeFile never receives it.
        if (!persistenceManager.isEnoughSpace(contentLength)) {
            inputStream.close()
            throw NotEnoughSpaceException()
        }
        val fileAux = getDestinationFile(id, true)
        // writeFile closes the stream on both success and failure, and it reports failure as false
        // instead of throwing.
        val isFilePersisted = writeFile(fileAux, inputStream) {
            onProgress(contentLength, it)
        }
        var savedFile: SavedFile? = null
        // If the download was stopped or the write failed, the temp file stays on disk and null is
        // returned. removeAndDeleteFile also deletes that temp file.
        if (!isStopped() && isFilePersisted && fileAux.exists() && fileAux.canRead()) {

            val item = SavedFile().apply {
                onlineURL = id
                // If the rename fails, localFile points at the temp file.
                localFile = saveTempFile(id, fileAux)
            }
            // The pair's first value is the etag and its second is the expiry time, in the order
            // store expects them.
            val etagExpiration = getEtagExpiration(response.headers, defaultMaxAge = defaultMaxAgeSeconds)
            store(item, etagExpiration.first, etagExpiration.second, params, currentDomain)

            savedFile = item

        }
        return savedFile
    }

    open fun writeFile(
        targetFile: File,
        inputStream: InputStream,
        onProgress: (Long) -> Unit = {}
    ): Boolean {
        // The nested use blocks close the input even when opening the output fails.
        return try {
            inputStream.use { input ->
                targetFile.outputStream().use { output ->
                    input.copyTo(output, onProgress = onProgress)
                }
            }
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    /**
     * The url is converted to a file id before the base lookup, which lets the 304 path find what
     * store saved.
     */
    override fun diskFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>?,
        domain: String
    ): SavedFile? = super.diskFetch(getFileId(id), acceptExpired, params, domain)

    open fun saveTempFile(path: String, tempFile: File): File {
        val destination = getDestinationFile(path, false)
        // When the rename fails, the caller still gets a file, but it is the one with the temp
        // prefix.
        return if (tempFile.renameTo(destination)) destination else tempFile
    }

    override fun removeAndDeleteFile(url: String): Boolean {
        // The temp copy is deleted as well, and its result is ignored. The return value reflects
        // only the deletion of the final file.
        getDestinationFile(url, true).delete()
        val fileAux = getDestinationFile(url, false)
        persistenceManager.remove(domain, EndpointType.FILE, getFileId(url))
        return fileAux.delete()
    }

    override fun store(model: SavedFile, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
            // This throws instead of storing an entry under an id derived from a missing url.
            val url = model.onlineURL.takeIf { !it.isNullOrEmpty() }
                ?: throw IllegalStateException("Store called with empty onlineURL")
            val fileId = getFileId(url)
            persistenceManager.cache(domain, EndpointType.FILE, fileId, model, etag, expiresAt)
            // The etag is also cached in memory under the file id plus "-etag", with the same
            // expiry as the model.
            memoryCache.write(domain, "$fileId-etag", etag, expiresAt)
            memoryCache.write(domain, fileId, model, expiresAt)
    }

}
