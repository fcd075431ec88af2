/*
 * Event record for an item saved in my news, passing its metadata as the base args.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.MyNewsSaveMatadata

class MyNewsSaveEvent (
    override val event: NewsAuEvent,
    val metaData : MyNewsSaveMatadata) : NewsAuEventRecord(event, metaData)
