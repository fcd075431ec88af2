package com.sylavel.theaustralian.di.helper

import android.content.Context

/**
 * The podcast side's one-off flags, in the application's preferences: whether the bookmark,
 * continue-listening and episode-id migrations are done, and whether the first sync with the
 * server is done. Each flag is false until it is set.
 */
class SharedPreferencesManager(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun flag(key: String) = preferences.getBoolean(key, false)

    private fun setFlag(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun isBookmarkMigrationDone() = flag(BOOKMARK_MIGRATION_DONE)

    fun setBookmarkMigrationDone(done: Boolean) = setFlag(BOOKMARK_MIGRATION_DONE, done)

    fun isContinueListeningMigrated() = flag(CONTINUE_LISTENING_MIGRATED)

    fun setContinueListeningMigrated(migrated: Boolean) = setFlag(CONTINUE_LISTENING_MIGRATED, migrated)

    fun isEpisodeMigrationDone() = flag(EPISODE_MIGRATION_DONE)

    fun setEpisodeMigrationDone(done: Boolean) = setFlag(EPISODE_MIGRATION_DONE, done)

    fun isSyncDone() = flag(SYNC_DONE)

    fun setSyncDone(done: Boolean) = setFlag(SYNC_DONE, done)

    companion object {
        private const val PREFS_NAME = "taus_podcast_flags"
        private const val BOOKMARK_MIGRATION_DONE = "bookmark_migration_done"
        private const val CONTINUE_LISTENING_MIGRATED = "continue_listening_migrated"
        private const val EPISODE_MIGRATION_DONE = "episode_migration_done"
        private const val SYNC_DONE = "sync_done"
    }
}
