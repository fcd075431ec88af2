/*
 * Parser for NewskitApp that tells the AppParser base, through type, which concrete class to
 * produce.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.Gson
import com.news.screens.repository.parse.AppParser

open class NewskitAppParser(gson: Gson) : AppParser<NewskitApp>(gson) {
    override val type: Class<NewskitApp> get() {
        return NewskitApp::class.java
    }
}
