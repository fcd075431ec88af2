/*
 * Swipe event record that passes its swipe metadata to the base record along with the event.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleSwipeMetadata

data class ArticleSwipeEvent(override val event:NewsAuEvent, val metaData :ArticleSwipeMetadata) : NewsAuEventRecord(event, metaData)
