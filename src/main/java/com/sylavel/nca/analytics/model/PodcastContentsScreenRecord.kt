/*
 * Podcast contents screen record; the caller supplies the screen, and the metadata may be null.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.PodcastMetaData

data class PodcastContentsScreenRecord(override val screen: ScreenViewedEvent, val metaData : PodcastMetaData?) : NewsAuScreenRecord(screen)
