package app.tracking

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData

/** Tracking data of a story, as the trackers read it. */
object ArticleMetaDataUtils {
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
}
