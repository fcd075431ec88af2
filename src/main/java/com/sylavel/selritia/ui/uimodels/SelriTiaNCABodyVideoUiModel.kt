/*
 * Holds an NCA body video's poster, title, caption, duration and origin; every field may be null.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * An NCA video in the story body.
 */
data class SelriTiaNCABodyVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String? = null,
    val origin: String? = null
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
