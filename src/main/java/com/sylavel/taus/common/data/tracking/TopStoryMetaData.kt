/*
 * Holds a story's index, defaulting to 1, with its section label and three flags; only contentType
 * may be null.
 */
package com.sylavel.taus.common.data.tracking

data class TopStoryMetaData(
    val storyIndex: Int = 1,
    val sectionLabel: String,
    val contentType: String?,
    val hasVideo: Boolean,
    val hasEdTool: Boolean,
    val isCommentEnabled: Boolean
)
