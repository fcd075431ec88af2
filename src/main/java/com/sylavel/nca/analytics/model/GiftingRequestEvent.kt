/*
 * Gifting request event record that passes its request metadata to the base record.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.GiftingRequestMetaData

data class GiftingRequestEvent(override val event: NewsAuEvent, val metaData : GiftingRequestMetaData) : NewsAuEventRecord(event, metaData)
