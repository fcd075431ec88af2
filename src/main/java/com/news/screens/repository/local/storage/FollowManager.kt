/*
 * Keeps followed items as FollowMetadata under its own preference key through StoredDataManager,
 * and looks up followed ids by topic. Its event hook is empty, so saving or deleting sends no
 * local data event beyond the shared update stream.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.user.UserManager

open class FollowManager<T : FollowMetadata>(
    metadataClass: Class<T>,
    gson: Gson,
    userManager: UserManager,
    appConfig: SKAppConfig
) : StoredDataManager<T>(
    metadataClass,
    gson,
    userManager,
    appConfig
) {
    companion object {
        const val FOLLOW_SCREEN_ID = "my-news"
        protected const val PREFERENCE_KEY = "FollowManager_categories"
    }

    override fun getPreferenceKey() = PREFERENCE_KEY
    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) { }

    open fun getFollowingCategoryByDomain(domain: String): List<String> {
        return readDataFromList().filter {
            // An empty domain matches every entry, so passing an empty string returns all followed
            // ids, newest first; entries with a null id are dropped.
            it.topic == domain || domain.isEmpty()
        }.mapNotNull { it.id ?: null }
    }
}
