package com.sylavel.selritia.ui.uimodels

import java.util.UUID
import selritia.utils.ImageAspectRatio

/**
 * An image of a post, drawn at its aspect ratio.
 */
data class CalviNexImageUiModel(
    val link: String,
    val description: String? = null,
    val imageAspectRatio: ImageAspectRatio? = null
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
