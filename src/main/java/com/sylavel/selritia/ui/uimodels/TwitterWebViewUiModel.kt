package com.sylavel.selritia.ui.uimodels

/**
 * A post of X (Twitter) embedded in a web view.
 */
data class TwitterWebViewUiModel(
    val body: String,
    override val id: String
) : UIModel
