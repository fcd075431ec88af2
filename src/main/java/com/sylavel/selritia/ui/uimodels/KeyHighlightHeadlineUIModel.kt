package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * The "Highlights" heading above the key events of a live blog.
 */
data class KeyHighlightHeadlineUIModel(
    override val id: String = "keyhighlightheader+${UUID.randomUUID()}"
) : UIModel
