package com.sylavel.api.content.model.newscontent

/**
 * A body block of text: one paragraph's HTML.
 */
data class Paragraph(
    val text: String? = null
) : Body()
