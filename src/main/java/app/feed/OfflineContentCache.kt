/*
 * Stores offline page content in an offline_response folder inside the app's files directory.
 * saveAllContent writes one JSON file per route, and readContent and isRouteCached read single
 * files back. routeContentFlow serves pages from a bundle file named
 * offline_response_by_route.json, which is loaded once and then kept in memory. Read and parse
 * failures become null, an empty bundle or a ConfigError instead of being thrown.
 */
package app.feed

import android.app.Application
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.offline.OfflineContent
import com.sylavel.api.content.model.offline.OfflineContentData
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import network.ConfigResult
import serialization.gson

class OfflineContentCache(private val app: Application) {

    /**
     * Holds the bundle after getCachedData first runs, including the empty fallback bundle, so
     * later changes to the bundle file are not seen by this instance.
     */
    private var cached: OfflineContentData? = null

    /**
     * The bundle is loaded on the IO dispatcher before the flow is built. When collected, the flow
     * emits once: a success holding the first entry whose route matches, or an error if no entry
     * matches or parsing fails.
     */
    suspend fun routeContentFlow(route: String) = withContext(Dispatchers.IO) {
        val offlineData = getCachedData()
        flow {
            val content: OfflineContent? = offlineData.offlineContents.find { it.route == route }
            emit(
                if (content != null) {
                    try {
                        val pageData = gson.fromJson(content.contents, ContentResponse::class.java)
                        ConfigResult.ConfigSuccess(pageData)
                    } catch (e: Exception) {
                        ConfigResult.ConfigError(message = "Error in parsing: $e")
                    }
                } else {
                    ConfigResult.ConfigError(message = "No offline content available.")
                }
            )
        }
    }

    fun readContent(route: String): OfflineContent? {
        return try {
            // The sanitized route is used as the file name exactly, with no extension added.
            val file = File(ensureCacheDirectory(), sanitizeFileName(route))
            JsonReader(FileReader(file)).use { reader ->
                gson.fromJson<OfflineContent>(reader, OfflineContent::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun ensureCacheDirectory(): File {
        // Resolves to filesDir/offline_response. The result of mkdirs is not checked, so a failed
        // create shows up later as a read or write error.
        val cacheDir = "${app.filesDir.absolutePath}${File.separator}offline_response"
        return File(cacheDir).apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    fun isRouteCached(route: String): Boolean {
        return readContent(route) != null
    }

    companion object

    /**
     * Replaces each character other than letters, digits, dot, underscore and hyphen, e.g.
     * "app-route/home.json" becomes "app-route_home.json".
     */
    fun sanitizeFileName(input: String): String {
        return input.replace("[^a-zA-Z0-9._-]".toRegex(), "_")
    }

    suspend fun saveAllContent(data: OfflineContentData): Boolean = withContext(Dispatchers.IO) {
        // An empty list returns false without creating the directory.
        if (data.offlineContents.isEmpty()) {
            return@withContext false
        }
        try {
            val outputDir = ensureCacheDirectory()
            data.offlineContents.forEach { content ->
                val responseFile =
                    File(
                        outputDir,
                        "${sanitizeFileName(content.route)}.json"
                    )

                // Stamps each entry with the bundle's savedDate, which also changes the caller's
                // objects.
                content.savedDate = data.savedDate
                // Overwrites existing files. An exception partway leaves earlier files written and
                // returns false.
                FileOutputStream(responseFile).use { fos ->
                    fos.write(Gson().toJson(content).toByteArray())
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun getCachedData(): OfflineContentData {
        return cached ?: loadCachedData().also { cached = it }
    }

    private fun loadCachedData(): OfflineContentData {
        return try {
            val dir = ensureCacheDirectory()
            File(dir, "offline_response_by_route.json")
                .inputStream()
                .bufferedReader()
                .use {
                    gson.fromJson(it, OfflineContentData::class.java)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing or unreadable bundle yields an empty content list, and that empty bundle
            // is then cached.
            OfflineContentData(null, mutableListOf())
        }
    }

    suspend fun formatSavedDate(format: String = "hh:mm aa, EEEE MMMM dd, yyyy") =
        withContext(Dispatchers.IO) {
            // Yields null when the file cannot be read or has no savedDate. A date that is present
            // is read as epoch milliseconds via toLong.
            val timestamp = readContent("app-route/home.json")?.savedDate
            timestamp?.let {
                val sdf = SimpleDateFormat(format, Locale.getDefault())
                sdf.format(Date(it.toLong()))
            }
        }
}
