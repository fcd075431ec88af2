/*
 * Gson-based parser for SearchResult that adds nothing to BaseParser except naming SearchResult as
 * its result type.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.SearchResult

open class SearchParserImpl(gson: Gson): BaseParser<SearchResult>(gson), SearchParser {

    override val type: Class<SearchResult> = SearchResult::class.java

}
