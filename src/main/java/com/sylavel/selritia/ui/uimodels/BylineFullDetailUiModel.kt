package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * The byline row of the live blog: the byline with its author link and handle, the reading and
 * update times and the article source.
 */
data class BylineFullDetailUiModel(
    val bylines: String?,
    val authorURL: String?,
    val twitterId: String?,
    val readingTime: String?,
    val updateTime: String?,
    val articleSource: String?,
    override val id: String = "byline+${UUID.randomUUID()}"
) : UIModel
