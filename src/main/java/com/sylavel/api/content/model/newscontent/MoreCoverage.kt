/*
 * A link to related coverage; unlike the other fields, thumbnail_169 keeps its JSON name and
 * defaults to an empty string rather than null.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class MoreCoverage(
    val id: String? = null,
    val link: String? = null,
    val byline: String? = null,
    val title: String? = null,
    val thumbnail_169: String = ""
) : Serializable
