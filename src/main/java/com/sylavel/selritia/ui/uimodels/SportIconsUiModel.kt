/*
 * The sport icons row of a post, flagged for the first entry and for highlight events.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * The sport icons of a post.
 */
data class SportIconsUiModel(
    val iconList: List<SportIconMetadata>?,
    val isFirstBlogEntry: Boolean = false,
    val isHighlightEvent: Boolean = false
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
