/*
 * Save story event record that passes the article metadata to the base with the event.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class SaveStoryEvent(override val event: NewsAuEvent, val metaData : ArticleTrackingMetaData) : NewsAuEventRecord(event, metaData)
