/*
 * Comment sorting event record; data-class equality compares both the event and the article
 * metadata.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class CommentScreenSortingEvent(override val event:NewsAuEvent, val metaData : ArticleTrackingMetaData) : NewsAuEventRecord(event, metaData)
