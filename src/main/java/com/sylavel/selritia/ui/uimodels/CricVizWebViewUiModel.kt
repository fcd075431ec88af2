package com.sylavel.selritia.ui.uimodels

/**
 * A CricViz widget; the body goes into a page with the widget's head.
 */
data class CricVizWebViewUiModel(
    val body: String,
    override val id: String
) : UIModel
