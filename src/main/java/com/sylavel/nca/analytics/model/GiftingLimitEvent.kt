/*
 * Gifting limit event that keeps its article metadata here and passes null to the base record.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class GiftingLimitEvent(override val event: NewsAuEvent, val metaData: ArticleTrackingMetaData) : NewsAuEventRecord(event, null)
