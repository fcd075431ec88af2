/*
 * The hero animation row of the live blog: an image, its caption, and its width and height.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroAnimationUiModel(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
