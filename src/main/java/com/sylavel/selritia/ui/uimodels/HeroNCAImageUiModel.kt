/*
 * The NCA hero image row: an image and its caption.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroNCAImageUiModel(
    val imageUrl: String? = null,
    val imageCaption: String? = null
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
