/*
 * The hero image row: picture, caption and caption camera icon code.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroImageUiModel(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val captionCameraIconCode: String? = null
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
