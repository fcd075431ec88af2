/*
 * Screen record for the full-screen image page, holding the story's tracking metadata.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

data class FullScreenImageScreenRecord(val newsStory: ArticleTrackingMetaData) : NewsAuScreenRecord(Screen.FULL_SCREEN_IMAGE_PAGE_VIEWED)
