/*
 * Event record for an item added to my news, passing its metadata as the base args.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.MyNewsAddMatadata

class MyNewsAddEvent (
    override val event: NewsAuEvent,
    val metaData : MyNewsAddMatadata) : NewsAuEventRecord(event, metaData)
