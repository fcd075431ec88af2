/*
 * Video play event record that passes its non-null video metadata as the base args.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.VideoPlayEventMetaData

class VideoPlayEvent(
    override val event: NewsAuEvent,
    val metaData: VideoPlayEventMetaData
) : NewsAuEventRecord(event, metaData)
