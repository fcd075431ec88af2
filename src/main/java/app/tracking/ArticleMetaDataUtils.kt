/*
 * buildTrackingMetaData maps a story onto tracking metadata, and withMetaData copies that metadata
 * into an event's article fields. After the copy, socialMediaPlatform and linkName are set again
 * from the original event, so the result keeps them even if copy does not carry them.
 * applyStoryToMetaData chains the two steps, so the story's fields replace the event's article
 * fields and everything else stays as it was.
 */
package app.tracking

import analytics.ArticleAnalyticsEvent
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

/** Tracking data of a story, as the trackers read it. */
object ArticleMetaDataUtils {
    /**
     * Edtool and gifting flags are fixed to false. Authors without a name are dropped. A null date
     * or section gives a null liveDate or route, and the comment count is turned into text.
     */
    fun buildTrackingMetaData(story: NewsStory): ArticleTrackingMetaData = ArticleTrackingMetaData(
        byline = story.byline,
        liveDate = story.dateLive?.date,
        articleId = story.id,
        paidStatus = story.paidStatus,
        headline = story.headline,
        originalSource = story.originalSource,
        route = story.primarySection?.route,
        contentType = story.contentType,
        hasVideo = story.hasPrimaryVideo,
        hasEdTool = false,
        isCommentEnabled = story.commentsAllowed,
        link = story.link,
        authors = story.authors?.mapNotNull { it.name },
        cononicalUrl = story.canonicalUrl,
        from = story.from,
        giftingEnable = false,
        giftingConsumed = false,
        commentCount = story.commentsCount.toString(),
        isCommentable = story.commentsAllowed,
    )

    /** The event with the story's tracking data in its article fields. */
    fun withMetaData(event: ArticleAnalyticsEvent, metaData: ArticleTrackingMetaData): ArticleAnalyticsEvent = event.copy(
        articleId = metaData.articleId,
        articleTitle = metaData.headline,
        articleType = metaData.contentType,
        articleAuthor = metaData.byline,
        articleDate = metaData.liveDate,
        articlePath = metaData.link,
    ).also { it.socialMediaPlatform = event.socialMediaPlatform; it.linkName = event.linkName }

    /**
     * The story is read once, to build the metadata, and then applied.
     */
    fun applyStoryToMetaData(event: ArticleAnalyticsEvent, story: NewsStory): ArticleAnalyticsEvent =
        withMetaData(event, buildTrackingMetaData(story))
}
