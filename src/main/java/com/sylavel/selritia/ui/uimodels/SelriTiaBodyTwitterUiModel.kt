package com.sylavel.selritia.ui.uimodels

/**
 * A Twitter embed in the story body.
 */
data class SelriTiaBodyTwitterUiModel(
    val body: String,
    override val id: String
) : UIModel
