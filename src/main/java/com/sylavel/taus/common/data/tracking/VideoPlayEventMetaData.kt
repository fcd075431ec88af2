/*
 * Pairs a video's title, id and source with an ArticleTrackingMetaData value; every field is
 * required and non-null.
 */
package com.sylavel.taus.common.data.tracking

data class VideoPlayEventMetaData(
    val videoTitle: String,
    val videoId: String,
    val videoSource: String,
    val articleData: ArticleTrackingMetaData
)
