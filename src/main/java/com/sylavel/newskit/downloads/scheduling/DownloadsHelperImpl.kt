/*
 * Stores every file id to work name mapping in one string-map preference under the "downloads"
 * key. Reads fall back to the file id itself when it has no entry. An update writes a new random
 * name into a copy of the whole map.
 */
package com.sylavel.newskit.downloads.scheduling

import com.news.screens.preferences.Preference
import com.news.screens.preferences.RxSharedPreferences
import com.sylavel.newskit.util.identifier.IdentifierProvider
import io.reactivex.Observable

internal open class DownloadsHelperImpl(
    private val rxPreferences: RxSharedPreferences,
    private val identifierProvider: IdentifierProvider
) : DownloadsHelper {
    private val preference: Preference<Map<String, String>> by lazy { rxPreferences.getStringMap(DOWNLOADS_KEY) }

    override fun getWorkName(fileId: String): String {
        return preference.get()?.get(fileId) ?: fileId
    }

    override fun observeWorkName(fileId: String): Observable<String> {
        return preference.asObservable()
            .flatMap {
                val name = it[fileId] ?: fileId
                Observable.just(name)
            }.distinctUntilChanged()
    }

    override fun updateWorkName(fileId: String): String {
        val newName = identifierProvider.random()
        // Copies the stored map, or starts an empty one, so the entries for other ids are kept
        // when the map is written back.
        val map = (preference.get()?.toMutableMap() ?: mutableMapOf())
        map[fileId] = newName
        preference.set(map)
        return newName
    }

    companion object {
        private const val DOWNLOADS_KEY = "downloads"
    }
}
