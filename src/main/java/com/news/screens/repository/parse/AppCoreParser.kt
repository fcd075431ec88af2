/*
 * Parses JSON into App objects; the unchecked cast supplies the wildcard class that Gson
 * deserializes into.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

class AppCoreParser(gson: Gson) : AppParser<App<*>>(gson) {
    override val type: Class<App<*>>
        get() {
            return App::class.java as Class<App<*>>
        }
}
