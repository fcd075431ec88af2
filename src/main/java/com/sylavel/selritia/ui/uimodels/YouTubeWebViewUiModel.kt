package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * A YouTube embed, its web view keyed by youtubeId.
 */
data class YouTubeWebViewUiModel(
    val youtubeId: String,
    val src: String,
    val allowFullscreen: Boolean = false
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
