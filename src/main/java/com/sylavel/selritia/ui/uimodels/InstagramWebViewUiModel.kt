package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * An Instagram post embed, its web view keyed by instagramId.
 */
data class InstagramWebViewUiModel(
    val instagramId: String,
    val body: String
) : UIModel {
    override val id: String = UUID.randomUUID().toString()
}
