/*
 * Top stories event record that passes its metadata, which may be null, straight through as the
 * base args.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.TopStoryMetaData

class TopStoriesEvent(
    override val event: NewsAuEvent,
    val metaData : TopStoryMetaData?
) : NewsAuEventRecord(event, metaData)
