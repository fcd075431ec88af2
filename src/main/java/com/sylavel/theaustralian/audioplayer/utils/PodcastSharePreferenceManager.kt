/*
 * Stores podcast playback state in a private SharedPreferences file: a flag saying whether media
 * is playing, and the last played TausMedia as Gson JSON. Writes use apply, so they are saved to
 * disk asynchronously, though reads in the same process see the new values at once.
 */
package com.sylavel.theaustralian.audioplayer.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia

class PodcastSharePreferenceManager(context: Context) {
    private var sharedPreferences: SharedPreferences

    fun setIsPlayingMedia(isPlaying: Boolean) {
        sharedPreferences.edit().putBoolean(IS_AUDIO_SERVICE_RUNNING,isPlaying).apply()
    }

    fun isPlayingMedia() = sharedPreferences.getBoolean(IS_AUDIO_SERVICE_RUNNING,false)

    fun setLastPlayedMedia(mediaBeingPlayed: TausMedia) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(LAST_PLAYED_MEDIA, Gson().toJson(mediaBeingPlayed))
        editor.apply()
    }

    fun getLastPlayedMedia():TausMedia?{
        val gson = Gson()
        // An absent key reads as the empty string, which maps to null below. The !! depends on
        // that non-null default.
        val serializedMedia =  sharedPreferences.getString(LAST_PLAYED_MEDIA,"")!!
        return if(serializedMedia.isNotEmpty()){
            gson.fromJson(serializedMedia, TausMedia::class.java)
        }else {
            null
        }
    }

    fun removeLastPlayedMedia(){
        sharedPreferences.edit().remove(LAST_PLAYED_MEDIA).apply()
    }

    /**
     * Runs after the property declaration, so the preferences are assigned before any method can
     * be called.
     */
    init {
        sharedPreferences =
            context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    companion object {
        private const val PREFERENCES_FILE =
            "podcast_preferences_file"
        private const val LAST_PLAYED_MEDIA =
            "podcast_last_played_media"
        private const val IS_AUDIO_SERVICE_RUNNING =
            "IS_AUDIO_SERVICE_RUNNING"

    }
}
