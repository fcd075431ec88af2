/*
 * Event record for a video played in an article, passing the article tracking metadata as the base
 * args.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

class ArticleVideoPlayEvent(
    override val event: NewsAuEvent,
    val metaData: ArticleTrackingMetaData
) : NewsAuEventRecord(event, metaData)
