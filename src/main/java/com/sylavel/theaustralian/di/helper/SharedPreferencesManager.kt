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

    /** Whether the audio player service is playing for the app (its release clears it). */
    fun setAudioActive(active: Boolean) = setFlag(AUDIO_ACTIVE, active)

    /** A play, pause or seek from the audio player's notification. */
    fun onAudioControlDispatched() = setFlag(AUDIO_CONTROL_DISPATCHED, true)

    /** Where the audio player stopped: the item's duration and the position reached, in ms. */
    fun onAudioStopped(duration: Long, position: Long) =
        preferences.edit().putLong(AUDIO_STOPPED_DURATION, duration).putLong(AUDIO_STOPPED_POSITION, position).apply()

    companion object {
        private const val PREFS_NAME = "taus_podcast_flags"
        private const val BOOKMARK_MIGRATION_DONE = "bookmark_migration_done"
        private const val CONTINUE_LISTENING_MIGRATED = "continue_listening_migrated"
        private const val EPISODE_MIGRATION_DONE = "episode_migration_done"
        private const val SYNC_DONE = "sync_done"
        private const val AUDIO_ACTIVE = "audio_active"
        private const val AUDIO_CONTROL_DISPATCHED = "audio_control_dispatched"
        private const val AUDIO_STOPPED_DURATION = "audio_stopped_duration"
        private const val AUDIO_STOPPED_POSITION = "audio_stopped_position"
    }
}
