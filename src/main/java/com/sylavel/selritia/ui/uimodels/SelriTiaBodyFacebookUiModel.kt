package com.sylavel.selritia.ui.uimodels

/**
 * A Facebook embed in the story body.
 */
data class SelriTiaBodyFacebookUiModel(
    val body: String,
    val allowFullscreen: Boolean = false,
    override val id: String
) : UIModel
