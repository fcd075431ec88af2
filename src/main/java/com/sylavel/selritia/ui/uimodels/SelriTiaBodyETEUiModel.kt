package com.sylavel.selritia.ui.uimodels

/**
 * An ET embed in the story body.
 */
data class SelriTiaBodyETEUiModel(
    val body: String,
    override val id: String
) : UIModel
