/*
 * Gson-based parser for SavedFile that adds nothing to BaseParser except naming SavedFile as its
 * result type.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.SavedFile

open class SavedFileParserImpl(gson: Gson): BaseParser<SavedFile>(gson), SavedFileParser {

    override val type: Class<SavedFile> = SavedFile::class.java

}
