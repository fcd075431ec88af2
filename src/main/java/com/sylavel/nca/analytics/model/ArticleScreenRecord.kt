/*
 * Screen record for the article page, carrying the story's tracking metadata.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class ArticleScreenRecord(val newsStory: ArticleTrackingMetaData) : NewsAuScreenRecord(Screen.ARTICLE_PAGE_VIEWED)
