/*
 * Copies an inline row's MediaParams field by field into one of two player models, a normal or a
 * vertical video. Both converters start from params.videoId. When it is null, let is skipped and
 * the result is null, so callers must check before opening a player. Otherwise the non-null id
 * becomes videoId and every other field is passed on unchanged.
 */
package converters

import app.video.brightcove.MediaParams
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo

/** Turns an inline row's media into the video the full-screen players take; null without an id. */
object MediaConverters {
    /**
     * Covers the fields shared by both models; commentsMetaData and videoUrl are not passed here.
     */
    fun toNormalVideo(params: MediaParams): NormalVideo? = params.videoId?.let {
        // A field added to MediaParams reaches neither model until it is copied in both
        // constructors.
        NormalVideo(
            videoId = it, videoTitle = params.videoTitle, videoDescription = params.videoDescription,
            link = params.link, originalSource = params.originalSource, creditedSource = params.creditedSource,
            contentType = params.contentType, mediaFormat = params.mediaFormat, contentKeyword = params.contentKeyword,
            ctaRelatedLinkTxt = params.ctaRelatedLinkTxt, ctaRelatedLinkURL = params.ctaRelatedLinkURL,
            duration = params.duration, durationInLong = params.durationInLong, accessType = params.accessType,
            capiId = params.capiId, route = params.route, aspectRatio = params.aspectRatio
        )
    }

    /**
     * Passes the same fields as toNormalVideo, plus commentsMetaData and videoUrl.
     */
    fun toVerticalVideo(params: MediaParams): VerticalVideo? = params.videoId?.let {
        VerticalVideo(
            videoId = it, videoTitle = params.videoTitle, videoDescription = params.videoDescription,
            link = params.link, originalSource = params.originalSource, creditedSource = params.creditedSource,
            contentType = params.contentType, mediaFormat = params.mediaFormat, contentKeyword = params.contentKeyword,
            ctaRelatedLinkTxt = params.ctaRelatedLinkTxt, ctaRelatedLinkURL = params.ctaRelatedLinkURL,
            duration = params.duration, durationInLong = params.durationInLong, accessType = params.accessType,
            commentsMetaData = params.commentsMetaData, capiId = params.capiId, route = params.route,
            aspectRatio = params.aspectRatio, videoUrl = params.videoUrl
        )
    }
}
