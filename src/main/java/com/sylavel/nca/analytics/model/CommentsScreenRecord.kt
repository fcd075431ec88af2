/*
 * Screen record for the comments page, keeping the story metadata for equality and copying.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class CommentsScreenRecord(val newsStory: ArticleTrackingMetaData) : NewsAuScreenRecord(Screen.COMMENTS_PAGE_VIEWED)
