/*
 * Parses JSON into Theater objects, casting the raw Theater class to the wildcard type that Gson
 * deserializes into.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.Theater

class TheaterCoreParser(gson: Gson) : TheaterParser<Theater<*, *>>(gson) {
    override val type: Class<Theater<*, *>>
        get() {
            return Theater::class.java as Class<Theater<*, *>>
        }
}
