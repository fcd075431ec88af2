package com.sylavel.selritia.ui.uimodels

/**
 * An ET embed shown in a web view.
 */
data class ETWebViewUiModel(
    val body: String,
    override val id: String
) : UIModel
