/*
 * Maps one story, its section, the preview flag and the scroll index into the live blog's header
 * record in one call: most fields copy the story, some fall back to a second field, and the hero
 * type is chosen apart from the hero objects.
 */
package mapper

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.PrimarySection
import com.sylavel.selritia.ui.uimodels.BylineWithFullDetail
import com.sylavel.selritia.ui.uimodels.HeroAnimation
import com.sylavel.selritia.ui.uimodels.HeroImage
import com.sylavel.selritia.ui.uimodels.HeroVideo
import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo
import selritia.utils.TimeFormatter

/**
 * What the live blog shows of its story above the entries. The hero is the story's primary
 * animation (1), else its primary video (2), else its primary image (3). A story with a live
 * coverage status is "enable" while that is on and "archive" after; without one the blog loads
 * nothing more.
 */
fun createLiveBlogBasicInfo(
    story: NewsStory,
    section: PrimarySection?,
    isPreview: Boolean,
    scrollIndex: Int,
): SelriTiaBasicInfo {
    // Read once, so the hero-type choice and the hero objects below test the same values.
    val video = story.primaryVideo
    val image = story.images?.primary
    // lastUpdateAt takes the update date, else the live date; reading time shows only when
    // positive, so 4 gives "4 min read" and 0 gives none.
    return SelriTiaBasicInfo(
        articleId = story.id,
        route = section?.route,
        calviNexStatus = story.calviNex?.let { if (it.isEnabled) "enable" else "archive" },
        lastUpdateAt = story.dateUpdated?.date ?: story.dateLive?.date,
        headline = story.headline,
        description = story.standFirst ?: story.description,
        bylineWithFullDetail = BylineWithFullDetail(
            bylines = story.byline,
            readingTime = story.readingTime.takeIf { it > 0 }?.let { "$it min read" },
            updateTime = TimeFormatter.format(story.dateUpdated?.date),
            articleSource = story.originalSource,
        ),
        selriTiaHeroContentType = when {
            // Order sets priority: an animation with a link wins even when a video exists, a video
            // counts with no check of its fields, and an image needs a link.
            story.primaryAnimation?.link != null -> 1
            video != null -> 2
            // Each hero object is built whenever its source exists, whatever type was chosen, so a
            // story with a linkless animation and a video gets type 2 and a heroAnimation too.
            image?.link != null -> 3
            else -> null
        },
        heroAnimation = story.primaryAnimation?.let { HeroAnimation(it.link, it.caption, it.width, it.height) },
        heroVideo = video?.let {
            HeroVideo(
                caption = it.caption, videoDuration = it.duration, imageUrl = it.image, videoTitle = it.title,
                videoDescription = it.description, videoId = it.originId, aspectRatio = it.aspectRatio,
                sharedLink = it.sharelink, originalSource = it.originalSource, creditedSource = it.creditedSource,
                contentType = it.contentType, ctaRelatedLinkTxt = it.ctaRelatedLinkTxt,
                ctaRelatedLinkURL = it.ctaRelatedLinkURL, capiId = it.capiId, accessType = it.accessType,
                route = section?.route,
            )
        },
        heroImage = image?.let { HeroImage(it.link, it.caption) },
        isCommentsAllowed = story.commentsAllowed,
        isPreview = isPreview,
        scrollIndex = scrollIndex,
    )
}
