package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * The share button under a post.
 */
data class SelriTiaPostShareButtonUiModel(
    val buttonText: String,
    val shareLink: String?,
    val isHighlightEvent: Boolean = false
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
