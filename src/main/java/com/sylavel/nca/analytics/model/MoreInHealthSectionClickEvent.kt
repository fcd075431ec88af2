/*
 * Click event for the more-in-health section that passes its story metadata to the base record
 * with the event.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.MoreInHealthStoryMetaData

data class MoreInHealthSectionClickEvent(override val event : NewsAuEvent, val metaData : MoreInHealthStoryMetaData) : NewsAuEventRecord(event,metaData)
