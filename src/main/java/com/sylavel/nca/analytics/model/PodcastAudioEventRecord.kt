/*
 * Podcast audio event record: it passes null as the base args, so its metadata lives only in the
 * nullable metaData.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.PodcastMetaData

class PodcastAudioEventRecord(
    override val event: NewsAuEvent,
    val metaData: PodcastMetaData?):NewsAuEventRecord(event, null)
