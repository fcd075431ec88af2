/*
 * Keeps podcast progress and followed podcasts in one private SharedPreferences file. Completed
 * episode ids are kept as a string set, and followed podcasts are kept as a JSON array that Gson
 * writes and reads. Writes use apply(), so they are queued asynchronously, and the get methods
 * return whatever the preferences currently hold.
 */
package com.sylavel.taus.podcast.util

import android.content.Context
import android.content.SharedPreferences
import app.podcast.ui.FollowingPodcastsState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PodcastsPreferencesManager(context: Context) {
    var prefs: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Builds a new set from the stored ids minus episodeId, then adds episodeId back only when
     * isCompleted, so the set returned by getStringSet is never edited in place. Example: with {a,
     * b} stored, ("a", false) stores {b} and ("c", true) stores {a, b, c}.
     */
    fun setEpisodeCompleted(episodeId: String, isCompleted: Boolean) {
        val set = HashSet<String>()
        val completed = prefs.getStringSet(
            PREF_COMPLETED_PODCAST_KEY,
            emptySet()
        )
        if (completed != null) {
            completed.forEach {
                if (it != episodeId) {
                    set.add(it)
                }
            }
        }

        if (isCompleted) {
            set.add(episodeId)
        }

        prefs.edit().apply {
            putStringSet(PREF_COMPLETED_PODCAST_KEY, set)
            apply()
        }
    }

    fun getCompletedPodcasts(): Set<String>? {
        return prefs.getStringSet(PREF_COMPLETED_PODCAST_KEY, emptySet())
    }

    fun setFollowingPodcasts(followingPodcasts: List<FollowingPodcastsState>) {
        followingPodcasts.toCollection(LinkedHashSet())
        // LinkedHashSet drops entries that are equal and keeps list order, so the stored JSON
        // array follows the list order.
        val typedSet = LinkedHashSet(followingPodcasts)
        // The whole JSON array replaces whatever was stored under the key before.
        prefs.edit()
            .putString(PREF_FOLLOWING_PODCASTS_KEY, Gson().toJson(typedSet))
            .apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun getFollowingPodcasts(): List<FollowingPodcastsState> {
        val type = object : TypeToken<ArrayList<FollowingPodcastsState>>() {}.type
        // Parses the stored JSON as an ArrayList of FollowingPodcastsState. If parsing gives null
        // or the result is not a List, podcasts is null and an empty list is returned.
        val podcasts = Gson().fromJson<Any>(
            prefs.getString(
                PREF_FOLLOWING_PODCASTS_KEY,
                ""
            ),
            type
        ) as? List<FollowingPodcastsState>
        val result: MutableList<FollowingPodcastsState> = ArrayList()
        podcasts?.forEach { item ->
            result.add(item)
        }
        return result
    }

    companion object {
        private const val PREF_FILE_NAME = "podcasts_preferences_file"
        private const val PREF_COMPLETED_PODCAST_KEY = "completed_podcast"
        private const val PREF_FOLLOWING_PODCASTS_KEY = "following_podcasts"
    }
}
