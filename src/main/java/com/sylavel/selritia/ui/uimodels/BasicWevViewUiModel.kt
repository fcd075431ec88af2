package com.sylavel.selritia.ui.uimodels

/**
 * A basic embed (oEmbed or raw HTML) shown in a web view; a blank body loads src.
 */
data class BasicWevViewUiModel(
    val body: String,
    val src: String,
    override val id: String
) : UIModel
