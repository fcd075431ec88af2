package com.sylavel.selritia.ui.uimodels

/**
 * A basic embed in the body of the live blog's own story; a blank body loads src.
 */
data class SelriTiaBodyBasicUiModel(
    val body: String,
    val src: String,
    override val id: String
) : UIModel
