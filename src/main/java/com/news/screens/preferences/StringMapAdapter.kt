/*
 * Stores a string-to-string map in SharedPreferences as one JSON string through Gson, and reads it
 * back as an empty map when the key holds no value.
 */
package com.news.screens.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StringMapAdapter : Preference.Adapter<@JvmSuppressWildcards Map<String, String>> {

    private val gsonLazy = lazy { Gson() }
    private val typeLazy = lazy {
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type at runtime,
        // which fromJson needs to build a typed map.
        object : TypeToken<Map<String, String>>() {}.type
    }

    private val gson: Gson get() = gsonLazy.value
    private val mapType: Type get() = typeLazy.value

    override fun get(key: String, preferences: SharedPreferences): Map<String, String> =
        gson.fromJson(preferences.getString(key, null), mapType) ?: emptyMap()

    override fun set(key: String, value: Map<String, String>, editor: SharedPreferences.Editor) {
        editor.putString(key, gson.toJson(value))
    }

}
