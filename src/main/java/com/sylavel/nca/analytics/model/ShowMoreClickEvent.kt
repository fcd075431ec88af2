/*
 * Event record for a show more button click, passing its metadata as the base args.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ShowMoreButtonMataData

class ShowMoreClickEvent(
    override val event: NewsAuEvent,
    val metaData : ShowMoreButtonMataData
) : NewsAuEventRecord(event, metaData)
