/*
 * The story body's image row, with the same three fields as HeroImageUiModel.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * An image of the story body.
 */
data class SelriTiaBodyImageUiModel(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val captionCameraIconCode: String? = null
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
