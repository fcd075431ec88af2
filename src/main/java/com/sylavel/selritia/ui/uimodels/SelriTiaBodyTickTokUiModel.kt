package com.sylavel.selritia.ui.uimodels

/**
 * A TikTok embed in the story body.
 */
data class SelriTiaBodyTickTokUiModel(
    val body: String,
    override val id: String
) : UIModel
