/*
 * The key highlights' more/less button: whether it renders, and which state it shows.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class KeyHighlightShowMoreLessButtonUiModel(
    val shouldRenderButton: Boolean,
    val showMore: Boolean,
    override val id: String = "keyhighlightbutton+${UUID.randomUUID()}"
) : UIModel
