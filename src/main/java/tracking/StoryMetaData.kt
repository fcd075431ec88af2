package tracking

import analytics.ArticleAnalyticsEvent
import app.tracking.ArticleMetaDataUtils
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

/** The event with the story's tracking data in its article fields (see ArticleMetaDataUtils). */
fun ArticleAnalyticsEvent.applyStoryToMetaData(story: NewsStory): ArticleAnalyticsEvent =
    ArticleMetaDataUtils.applyStoryToMetaData(this, story)

/** The story's tracking data (see ArticleMetaDataUtils) with the comment count shown. */
fun articleTrackingMetaData(story: NewsStory, commentCount: String? = story.commentsCount.toString()): ArticleTrackingMetaData =
    ArticleMetaDataUtils.buildTrackingMetaData(story).copy(commentCount = commentCount)
