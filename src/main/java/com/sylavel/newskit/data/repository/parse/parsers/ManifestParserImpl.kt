/*
 * Gson-based parser for Manifest that adds nothing to BaseParser except naming Manifest as its
 * result type.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Manifest

open class ManifestParserImpl(gson: Gson): BaseParser<Manifest>(gson), ManifestParser {

    override val type: Class<Manifest> = Manifest::class.java
}
