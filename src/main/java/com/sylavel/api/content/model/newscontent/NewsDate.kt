/*
 * A date string paired with its timezone, both kept as given, unparsed.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class NewsDate(
    val date: String? = null,
    val timezone: String? = null
) : Serializable
