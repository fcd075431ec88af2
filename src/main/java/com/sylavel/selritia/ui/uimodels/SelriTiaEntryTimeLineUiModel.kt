package com.sylavel.selritia.ui.uimodels

/**
 * The head of a live-blog entry on the timeline: its time, headline and author (with an avatar
 * for commentary posts) and its pinned / highlight tags.
 */
data class SelriTiaEntryTimeLineUiModel(
    val dateTime: String?,
    val headline: String?,
    val author: String?,
    val avatar: String? = null,
    val isCommentaryPost: Boolean = false,
    val isPinnedPost: Boolean = false,
    val isHighlightedPost: Boolean = false,
    val isFirstBlogEntry: Boolean = false,
    val hasSportIcons: Boolean = false,
    override val id: String,
) : UIModel
