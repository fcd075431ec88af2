package com.sylavel.selritia.ui.uimodels

/**
 * One paragraph of a live-blog entry. Paragraphs of one entry share [groupId]; the read more /
 * read less button shows on one paragraph of the group ([isReadMoreParagraphButtonVisible]), and
 * [showReadMoreParagraphButtonStatus] is true while the group is
 * collapsed (the button reads "read more").
 */
data class SelriTiaEntryHtmlUiModel(
    val entryHtmlContent: String?,
    val groupId: Int,
    val isHtmlParagraphShow: Boolean = true,
    val isReadMoreParagraphButtonVisible: Boolean = false,
    val showReadMoreParagraphButtonStatus: Boolean = false,
    val isHighlightEvent: Boolean = false,
    override val id: String,
) : UIModel
