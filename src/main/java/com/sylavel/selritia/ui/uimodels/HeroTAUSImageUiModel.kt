/*
 * Holds an optional hero image URL and caption.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroTAUSImageUiModel(
    val imageUrl: String? = null,
    val imageCaption: String? = null
) : UIModel {
    /**
     * Random per instance and not part of equals.
     */
    override val id: String = UUID.randomUUID().toString()
}
