package tracking

import analytics.ArticleAnalyticsEvent
import app.tracking.ArticleMetaDataUtils
import com.sylavel.api.content.model.newscontent.NewsStory

/** The event with the story's tracking data in its article fields (see ArticleMetaDataUtils). */
fun ArticleAnalyticsEvent.applyStoryToMetaData(story: NewsStory): ArticleAnalyticsEvent =
    ArticleMetaDataUtils.applyStoryToMetaData(this, story)
