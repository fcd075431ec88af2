package com.sylavel.theaustralian.utils

import android.text.Html

/**
 * Article ids and section names as the article screen and the theater repository use them. An
 * article's id in a section's list is the markup id "section&article" (see `EditionDataModule`).
 */
object ArticleTextUtils {

    /**
     * The article's own id: the part after the section of a markup id, else the id as it is (as
     * `EditionDataModule.getStoryId` reads one); "" for none.
     */
    @JvmStatic
    fun articleIdNormalization(id: String?): String = id?.split("&")?.let { if (it.size == 2) it[1] else id } ?: ""

    /** The story id of an article id (a markup id or a plain one). */
    @JvmStatic
    fun getStoryId(id: String): String = articleIdNormalization(id)

    /** A section's name as text: HTML entities decoded, blanks trimmed. */
    @JvmStatic
    fun formatSectionName(name: String): String = Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY).toString().trim()
}
