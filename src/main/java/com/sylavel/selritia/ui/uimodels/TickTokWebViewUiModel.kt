package com.sylavel.selritia.ui.uimodels

/**
 * A TikTok embed.
 */
data class TickTokWebViewUiModel(
    val body: String,
    override val id: String
) : UIModel
