package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * A YouTube embed in the story body.
 */
data class SelriTiaBodyYouTubeUiModel(
    val youtubeId: String,
    val src: String,
    val allowFullscreen: Boolean = false
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
