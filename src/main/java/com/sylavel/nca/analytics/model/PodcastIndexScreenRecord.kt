/*
 * Podcast index screen record whose screen value the caller supplies.
 */
package com.sylavel.nca.analytics.model

data class PodcastIndexScreenRecord(override val screen: ScreenViewedEvent) : NewsAuScreenRecord(screen)
