package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * One paragraph of the live article's own body, shown above the key highlights.
 */
data class SelriTiaBodyHtmlParagraphUiModel(
    val htmlContent: String,
    override val id: String = "body+${UUID.randomUUID()}"
) : UIModel
