/*
 * Event record for a bottom bar click, passing its click metadata as the base args.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.BottomBarClickMetaData

class BottomBarClickEvent (
    override val event: NewsAuEvent,
    val metaData : BottomBarClickMetaData) : NewsAuEventRecord(event, metaData)
