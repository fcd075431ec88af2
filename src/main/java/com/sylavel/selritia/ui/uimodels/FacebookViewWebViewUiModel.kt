package com.sylavel.selritia.ui.uimodels

/**
 * A Facebook post embed.
 */
data class FacebookViewWebViewUiModel(
    val body: String,
    val allowFullscreen: Boolean = false,
    val contentWidth: Int = 0,
    override val id: String
) : UIModel
