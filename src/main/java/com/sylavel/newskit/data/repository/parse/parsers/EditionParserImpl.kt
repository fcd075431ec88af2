/*
 * Gson-based parser for Edition that adds nothing to BaseParser except naming Edition as its type.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Edition

open class EditionParserImpl(gson: Gson): BaseParser<Edition>(gson), EditionParser {

    override val type: Class<Edition> = Edition::class.java

}
