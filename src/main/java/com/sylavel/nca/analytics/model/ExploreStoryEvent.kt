/*
 * Explore story event record: it passes null as the base args, so its metadata is reachable only
 * through the nullable metaData.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.TopStoryMetaData

class ExploreStoryEvent(
    override val event: NewsAuEvent,
    val metaData : TopStoryMetaData?
) : NewsAuEventRecord(event, null)
