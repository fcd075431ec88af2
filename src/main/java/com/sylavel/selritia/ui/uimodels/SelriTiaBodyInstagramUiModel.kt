package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * An Instagram embed in the story body.
 */
data class SelriTiaBodyInstagramUiModel(
    val instagramId: String,
    val body: String
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
