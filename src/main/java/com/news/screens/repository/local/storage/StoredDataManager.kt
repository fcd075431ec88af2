/*
 * Keeps a list of metadata objects as one Gson-serialized JSON string under a subclass-chosen key
 * in the user's preferences, and reads and rewrites the whole list on each change. add and delete
 * first save the list, then emit on the update stream, then call sendLocalDataEvent, so
 * subscribers always see the saved state. Subclasses supply the key and the event hook.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.StoredMetadata
import com.news.screens.user.UserManager
import com.news.screens.util.extensions.parseList
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class StoredDataManager<Metadata : StoredMetadata>(
        protected val metadataClass: Class<Metadata>,
        private val gson: Gson,
        private val userManager: UserManager,
        private val appConfig: SKAppConfig
) {

    protected abstract fun getPreferenceKey(): String
    /**
     * A PublishSubject delivers only to current subscribers, and its emissions carry no data, just
     * the signal that the list changed.
     */
    private val updateEvents = PublishSubject.create<Any>()

    private fun emitUpdate() {
        updateEvents.onNext(Any())
    }

    private fun save(dataList: List<Metadata>) {
        userManager.getUserPreferences().edit().putString(
                getPreferenceKey(),
                gson.toJson(dataList)
        ).apply()
    }

    open fun add(metadata: Metadata) {
        // Metadata with a null id is ignored. An id that is already stored is not added again and
        // fires no event. New items are inserted at index 0, so the list stays newest first.
        metadata.id?.let { id ->
            val dataList = readDataFromList().toMutableList()
            val isDataAlreadyExists = dataList.any {
                it.id == id
            }

            if (!isDataAlreadyExists) {
                dataList.add(0, metadata)
                // Subscribers are notified once the list is saved.
                save(dataList)
                emitUpdate()
                sendLocalDataEvent(id, true)
            }
        }
    }

    open fun delete(id: String) {
        // The list is saved and the events fire even when no item had this id.
        val dataList = readDataFromList().filter { it.id != id }
        save(dataList)
        emitUpdate()
        sendLocalDataEvent(id, false)
    }

    open fun isStored(id: String): Boolean {
        val dataList = readDataFromList()
        return dataList.any { it.id == id }
    }

    open fun localDataIds(): List<String> {
        return readDataFromList().mapNotNull { it.id }
    }

    protected abstract fun sendLocalDataEvent(dataId: String, isSaved: Boolean)

    open fun readDataFromList(): List<Metadata> {
        // If nothing is stored under the key, the result is an empty list; otherwise the JSON is
        // parsed into metadataClass instances.
        val dataRawJson = userManager.getUserPreferences().getString(getPreferenceKey(), null)
        return if (dataRawJson != null) {
            gson.parseList(dataRawJson, metadataClass)
        } else {
            emptyList()
        }
    }

    open fun updateEvents(): Observable<Any> {
        return updateEvents
    }
}
