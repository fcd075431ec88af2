/*
 * Share click event that keeps the story here and passes null metadata to the base.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class ShareClickEvent(override val event: NewsAuEvent, val newsStory: ArticleTrackingMetaData) : NewsAuEventRecord(event, null)
