/*
 * One key highlight event: its post time and content, with a caller-chosen id.
 */
package com.sylavel.selritia.ui.uimodels

data class KeyHighlightEventUiModel(
    val postTime: String,
    val keyEventContent: String,
    override val id: String
) : UIModel
