package com.sylavel.theaustralian.di.helper

import android.content.Context
import com.google.gson.Gson
import com.sylavel.theaustralian.model.WalkThroughConfig

/**
 * The later form of [com.sylavel.theaustralian.di.LocalSetting], in its preferences (the walkthrough
 * that the launcher saves there, under its keys):
 * the version (name and update time) of the app whose screens were last loaded, the read-offline
 * download that the settings page starts (whether it is running, and the date of the last one that
 * finished), the walkthrough last gone through, and the switches of the app's configuration (which
 * edition screen opens, the smedia edition's settings). A value that was never stored reads as
 * false, empty or an empty walkthrough.
 */
class LocalSettings(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Whether the edition opens in the newspaper reader's screen rather than the older edition screen. */
    val isEnableSollaRio: Boolean
        get() = preferences.getBoolean(ENABLE_SOLLA_RIO, false)

    /** Whether the smedia edition, and so its settings (downloads, highlights), is switched off. */
    val isSmediaDisabled: Boolean
        get() = preferences.getBoolean(SMEDIA_DISABLED, false)

    /** Set while a read-offline download that the reader started runs. */
    var isCreatingOfflineEdition: Boolean
        get() = preferences.getBoolean(CREATING_OFFLINE_EDITION, false)
        set(value) = preferences.edit().putBoolean(CREATING_OFFLINE_EDITION, value).apply()

    /** The date of the last read-offline download that finished; empty when there is none. */
    var offlineEditionDate: String
        get() = preferences.getString(OFFLINE_EDITION_DATE, "") ?: ""
        set(value) = preferences.edit().putString(OFFLINE_EDITION_DATE, value).apply()

    /** Whether this app's name or update time is not the one saved by [saveAppVersion]. */
    fun isAppUpdated(name: String?, updatedAt: String?): Boolean =
        name != preferences.getString(APP_NAME, null) || updatedAt != preferences.getString(APP_UPDATED_AT, null)

    fun saveAppVersion(name: String?, updatedAt: String?) {
        preferences.edit().putString(APP_NAME, name).putString(APP_UPDATED_AT, updatedAt).apply()
    }

    /** The saved walkthrough, or one without pages. */
    fun getWalkThroughConfig(): WalkThroughConfig =
        preferences.getString(WALK_THROUGH_CONFIG, null)?.let { Gson().fromJson(it, WalkThroughConfig::class.java) }
            ?: WalkThroughConfig()

    /** The update time of the walkthrough the reader has gone through. */
    fun setWalkThroughUpdatedAt(updatedAt: String?) {
        preferences.edit().putString(WALK_THROUGH_UPDATED_AT, updatedAt).apply()
    }

    companion object {
        private const val PREFS_NAME = "local_setting"
        private const val ENABLE_SOLLA_RIO = "enable_solla_rio"
        private const val SMEDIA_DISABLED = "smedia_disabled"
        private const val CREATING_OFFLINE_EDITION = "creating_offline_edition"
        private const val OFFLINE_EDITION_DATE = "offline_edition_date"
        private const val APP_NAME = "app_name"
        private const val APP_UPDATED_AT = "app_updated_at"
        private const val WALK_THROUGH_CONFIG = "walk_through_config"
        private const val WALK_THROUGH_UPDATED_AT = "walk_through_last_updated"
    }
}
