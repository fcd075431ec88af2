package com.sylavel.api.content.model.newscontent

/**
 * A body block of a custom embed, named by its model (e.g. "nca-et-embed").
 */
data class Custom(
    val model: String? = null,
    val body: String? = null,
    val src: String? = null
) : Body()
