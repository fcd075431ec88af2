package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class DisplayModel(
    val index: List<DisplayStyle?>? = null,
    val article: List<DisplayStyle?>? = null
) : Serializable

/** One display rule of a story: the device it is for and the style asked for there. */
data class DisplayStyle(
    val device: String? = null,
    val displayStyle: String? = null
) : Serializable
