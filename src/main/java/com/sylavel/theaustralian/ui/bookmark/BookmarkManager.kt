package com.sylavel.theaustralian.ui.bookmark

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.repository.local.storage.StoredDataManager
import com.news.screens.user.UserManager
import com.sylavel.theaustralian.model.follow.PodcastFollowMetadata
import com.sylavel.theaustralian.model.follow.StoredLocalDataEvent

/**
 * Keeps the podcasts the user follows as a JSON list of [PodcastFollowMetadata]s in the user
 * preferences, keyed by podcast id; each change is sent on the event bus as a
 * [StoredLocalDataEvent].
 */
class BookmarkManager(
    gson: Gson,
    userManager: UserManager,
    appConfig: SKAppConfig,
    private val eventBus: EventBus
) : StoredDataManager<PodcastFollowMetadata>(PodcastFollowMetadata::class.java, gson, userManager, appConfig) {

    override fun getPreferenceKey(): String = PREFS_KEY

    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {
        eventBus.send(StoredLocalDataEvent(dataId, isSaved))
    }

    fun clearAll() {
        localDataIds().forEach { delete(it) }
    }

    /**
     * Stores the list in its order (each add goes first, so the list is added from its end).
     */
    fun saveAll(list: List<PodcastFollowMetadata>) {
        list.asReversed().forEach { add(it) }
    }

    companion object {
        private const val PREFS_KEY = "BookmarkManager_podcasts"
    }
}
