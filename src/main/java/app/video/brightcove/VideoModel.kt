package app.video.brightcove

import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * One video of the video hub's content route, as NewsStoryMapper reads it off a story: the
 * primary video's id and fields, the story's texts, link (shared), keywords (tags) and section
 * route (category).
 */
data class VideoModel(
    val videoId: String?,
    val title: String?,
    val description: String?,
    val sharingUrl: String?,
    val originalSource: String?,
    val creditedSource: String?,
    val aspectRatio: String?,
    val contentType: String?,
    val videoTypes: String?,
    val tags: String?,
    val ctaRelatedLinkTxt: String? = null,
    val ctaRelatedLinkURL: String?,
    val duration: String?,
    val durationInLong: Long?,
    val accessType: String?,
    val category: String?,
) {
    // The content route gives no images, subtitle, position or comment data for a video.
    val thumbnailUrl: String? = null
    val imageUrl: String? = null
    val posterUrl: String? = null
    val subtitle: String? = null
    val position: Int = 0
    val commentsMetaData: CommentsMetaData? = null
}
