package com.sylavel.theaustralian.ui.bookmark

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.repository.local.storage.StoredDataManager
import com.news.screens.user.UserManager
import com.sylavel.theaustralian.model.EpisodeBookmark
import com.sylavel.theaustralian.model.follow.StoredLocalDataEvent

/**
 * Keeps the podcast episodes the user has listened to (state and position) as a JSON list of
 * [EpisodeBookmark]s in the user preferences, keyed by episode id; each change is sent on the
 * event bus as a [StoredLocalDataEvent].
 */
class EpisodeBookmarkManager(
    gson: Gson,
    userManager: UserManager,
    appConfig: SKAppConfig,
    private val eventBus: EventBus
) : StoredDataManager<EpisodeBookmark>(EpisodeBookmark::class.java, gson, userManager, appConfig) {

    override fun getPreferenceKey(): String = PREFS_KEY

    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {
        eventBus.send(StoredLocalDataEvent(dataId, isSaved))
    }

    /**
     * A bookmark of an episode already stored replaces it, so its state and position move on.
     */
    override fun add(metadata: EpisodeBookmark) {
        metadata.id?.let { id ->
            if (super.isStored(id)) super.delete(id)
        }
        super.add(metadata)
    }

    /**
     * Removes the bookmarks of this media URL (or stored under it as their id, as before the
     * episode id migration).
     */
    override fun delete(mediaUrl: String) {
        readDataFromList()
            .filter { it.mediaUrl == mediaUrl || it.id == mediaUrl }
            .mapNotNull { it.id }
            .forEach { super.delete(it) }
    }

    fun clear() {
        localDataIds().forEach { super.delete(it) }
    }

    fun findBookmark(screenId: String): EpisodeBookmark? =
        readDataFromList().firstOrNull { it.screenId == screenId }

    fun findByEpisodeId(episodeId: String): EpisodeBookmark? =
        readDataFromList().firstOrNull { it.episodeId == episodeId }

    companion object {
        private const val PREFS_KEY = "EpisodeBookmarkManager_bookmarks"
    }
}
