/*
 * Turns a NewsStory into the view-model objects an article page uses: hero section, author byline,
 * an inline video block, a vertical video list and audio player data. asArticleHeroData is the
 * main path; it calls the helpers further down for headline, kicker, video blocker, byline,
 * animation and audio data, and asks AdUrlBuilder for a pre-roll ad URL only when the story has
 * video. asVaafcaData builds a similar video block on its own. All functions are stateless
 * extensions, and missing values mostly become "", 0 or null, so partial stories still produce
 * complete models.
 */
package com.sylavel.taus.common.util.extentions

import android.content.Context
import android.text.TextUtils
import videoplayer.BrightcoveVideoRef
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.PaidStatus
import com.sylavel.api.content.model.newscontent.animation.PrimaryAnimation
import com.sylavel.api.content.model.newscontent.getBreadcrumbsRoute
import com.sylavel.api.content.model.newscontent.getDate
import com.sylavel.api.content.model.newscontent.hasVideo
import com.sylavel.taus.common.data.settings.DateFormat
import com.sylavel.taus.common.extensions.isAllSectionContainsCommentary
import com.sylavel.taus.common.extensions.isCommentaryAvatharVisible
import com.sylavel.taus.common.util.model.ArticleHeroData
import com.sylavel.taus.common.util.model.AuthorBylineData
import com.sylavel.taus.common.util.model.QuasaRelPlayerData
import com.sylavel.taus.common.util.model.VaafcaData
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.util.AdUrlBuilder
import videoblocker.VideoBlockerModel

/**
 * No sectionRoute is passed to getKickerText here, so any non-blank altKicker is always used as
 * the kicker.
 */
fun NewsStory.asArticleHeroData(context: Context): ArticleHeroData {
    val videoBlocker = getVideoBlockerModelOrNull()
    val headline = getHeadline()
    val kicker = getKickerText()

    val sectionRoute = this.getBreadcrumbsRoute()
    val showVideo = hasVideo()
    val imageTitleOrCaption = if (showVideo) 1 else 3
    val videoData = primaryVideo

    // Prefers the video title, then its caption, then "".
    val videoTitleOrCaption = videoData?.title ?: (videoData?.caption ?: "")
    // True only when getVideoBlockerModelOrNull returned null, which happens only when
    // hasPrimaryVideo is false.
    val isPremiumContent = videoBlocker == null
    val featureImage = if (showVideo) videoData?.image else null
    val primaryImage = images?.primary

    val duration = if (showVideo) videoData?.duration else null

    val showKicker = showVideo && (videoBlocker == null)
    val authorBylineData = asAuthorBylineData()
    val primaryVideoId = videoData?.originId
    val isAllSectionCommentary = this.isAllSectionContainsCommentary()
    val isCommentaryAvatharVisible = this.isCommentaryAvatharVisible()
    // Uses the first author's thumbnail and falls back to its dinkus URL; null when there are no
    // authors.
    val bylineAuthorImage = authors?.firstOrNull()?.let {
        it.thumbnailUrl ?: it.dinkusUrl
    }

    val readingTime = readingTime.toString()
    val standFirst = standFirst
    val isLiveEnabled = calviNex?.isEnabled
    val originalSource = originalSource?.lowercase()
    val videoAspectRatio = videoData?.aspectRatio

    val hasAnimation: Boolean = this.hasPrimaryAnimation()
    val animationData: PrimaryAnimation? = this.primaryAnimation
    // With no animation, link and caption are "" and width and height are 0; with an animation,
    // missing fields pass through as null.
    val animationLink = if (hasAnimation) animationData?.link else ""
    val animationCaption = if (hasAnimation) animationData?.caption else ""
    val animationWidth = if (hasAnimation) animationData?.width else 0
    val animationHeight = if (hasAnimation) animationData?.height else 0


    val mQuasaRelPlayerData = this.getQuasaRelPlayerData()

    // Each video field is "" when no video is shown, but can still be null when a video is shown
    // and lacks that field.
    val videoDataTitle = if (showVideo) videoData?.title else ""
    val videoDataDescription = if(showVideo) videoData?.description else ""
    val videoDataSharelink = if(showVideo) videoData?.sharelink else ""
    val videoDataOriginalSource = if(showVideo) videoData?.originalSource else ""
    val videoDatacreditedSource = if(showVideo) videoData?.creditedSource else ""
    val videoDatacontentType = if (showVideo) videoData?.contentType else ""
    val videoDataimage = if (showVideo) videoData?.image else ""

    val videoDatactaRelatedLinkTxt = if (showVideo) videoData?.ctaRelatedLinkTxt else ""
    val videoDatactaRelatedLinkURL = if (showVideo) videoData?.ctaRelatedLinkURL else ""
    // Built from story-level fields only when a video is shown; asVaafcaData instead takes
    // originalSource, route, contentType and the comments flag from the video itself.
    val videoDatacommentsMetaData = if(showVideo) CommentsMetaData(
        this.byline,
        this.getDate()?.date,
        this.id,
        this.paidStatus,
        this.headline,
        this.originalSource,
        this.primarySection?.route,
        this.contentType,
        this.commentsAllowed,
        this.commentsShown,
        canonicalUrl,
        this.commentsCount)
    else null
    val videoDatacapiId = if(showVideo) videoData?.capiId else ""

    //AD url
    val adUrl = if (showVideo) {
        // Shadows the outer sectionRoute inside this block, so the ad request uses the primary
        // section route and not the breadcrumbs route.
        val sectionRoute = this.primarySection?.route ?: ""
        // duration is nullable, so a missing duration is sent as the text "null".
        val durationStr = duration.toString()
        val videoId = primaryVideoId ?: ""
        val prerollUrl = AdUrlBuilder
                .fetchPreRollAdUrl(context, videoId, durationStr, sectionRoute)
        // A null pre-roll URL still yields a BrightcoveVideoRef, holding "".
        BrightcoveVideoRef(prerollUrl ?: "")
    } else null

    // resultType and previewImageUrl are always empty here, and primaryVideoId fills two fields.
    return ArticleHeroData(
        resultType = "",
        previewImageUrl = "",
        headline = headline,
        kicker = kicker,
        sectionRoute = sectionRoute,
        showVideo = showVideo,
        imageTitleOrCaption = imageTitleOrCaption,
        videoTitleOrCaption = videoTitleOrCaption,
        isPremiumContent =  isPremiumContent,
        featureImage = featureImage,
        primaryImage = primaryImage,
        duration = duration,
        showKicker = showKicker,
        primaryVideoId = primaryVideoId,
        videoDataTitle = videoDataTitle,
        videoDataDescription = videoDataDescription,
        videoDataSharelink = videoDataSharelink,
        videoDataOriginalSource = videoDataOriginalSource,
        videoDatacreditedSource = videoDatacreditedSource,
        videoDatacontentType = videoDatacontentType,
        videoDataimage = videoDataimage,
        videoDatactaRelatedLinkTxt = videoDatactaRelatedLinkTxt,
        videoDatactaRelatedLinkURL = videoDatactaRelatedLinkURL,
        videoDatacommentsMetaData = videoDatacommentsMetaData,
        videoDatacapiId = videoDatacapiId,
        brightcoveVideo = adUrl,
        videoBlocker = videoBlocker,
        asyncBylineData = authorBylineData,
        primaryVideoIdAsAsyncAdKey = primaryVideoId,
        isAllSectionCommentary = isAllSectionCommentary,
        isCommentaryAvatharVisible = isCommentaryAvatharVisible,
        authorImage = bylineAuthorImage,
        readingTime = readingTime,
        standFirst = standFirst,
        isLiveEnabled  = isLiveEnabled,
        originalSource = originalSource,
        videoAspectRatio = videoAspectRatio,
        showAnimation = hasAnimation,
        animationCaption = animationCaption,
        animationLink = animationLink,
        animationWidth = animationWidth,
        animationHeight = animationHeight,
        quasaRelPlayerData = mQuasaRelPlayerData
    )
}

/**
 * Builds the byline block: the date is formatted with DateFormat.asArticlePageDateFormat or
 * becomes "" when getDate returns null.
 */
fun NewsStory.asAuthorBylineData(): AuthorBylineData {
    val byline = this@asAuthorBylineData.byline
    val date = this@asAuthorBylineData.getDate()?.let {
        DateFormat.asArticlePageDateFormat(it)
    } ?: ""
    val originalSource = this@asAuthorBylineData.originalSource
    // Picks the first author whose name equals the byline exactly (case-sensitive);
    // showAuthorDetails and the dinkus URL depend on this match, so a byline that differs only in
    // case shows no author details.
    val authors = this@asAuthorBylineData.authors?.firstOrNull { it.name == this@asAuthorBylineData.byline }
    val authorDinkusUrl = authors?.dinkusURL
    // False for a null, empty or whitespace-only byline.
    val isByline = !this@asAuthorBylineData.byline.isNullOrBlank()

    return AuthorBylineData(
        theStory = this@asAuthorBylineData,
        byline = byline,
        displayDate = date,
        originalSource = originalSource,
        isByline = isByline,
        showAuthorDetails = authors != null,
        authorDinkusUrl = authorDinkusUrl
    )
}

/**
 * Returns null when the story has no primary video; otherwise every string field gets a "" default
 * so the block can always be built.
 */
fun NewsStory.asVaafcaData(context: Context): VaafcaData? {
    val videoData = this@asVaafcaData.primaryVideo

    if (videoData == null) {
        return null
    }

    val primaryVideoId = videoData.originId ?: ""
    val sectionRoute = videoData.primarySection?.route ?: ""
    // A null duration becomes "null" here and in videoDuration.
    val videoDurationStr = videoData.duration.toString()

    val adurl = AdUrlBuilder.fetchPreRollAdUrl(context, primaryVideoId, videoDurationStr, sectionRoute)

    return VaafcaData(
        primaryVideoId = primaryVideoId,
        showVideo = true,
        brightcoveVideo = BrightcoveVideoRef(adurl ?: ""),
        videoTitle = videoData.title ?: "",
        videoDescription = videoData.description ?: "",
        videoSharelink = videoData.sharelink ?: "",
        videoOriginalSource = videoData.originalSource ?: "",
        videoCreditedSource = videoData.creditedSource ?: "",
        videoContentType = videoData.contentType.toString(),
        videoTypes = videoData.videoTypes?.toListCommaSeparatedString() ?: "",
        videoKeywords = videoData.keywords?.toListCommaSeparatedString() ?: "",
        videoCtaRelatedLinkTxt = videoData.ctaRelatedLinkTxt ?: "",
        videoCtaRelatedLinkURL = videoData.ctaRelatedLinkURL ?: "",
        videoDuration = videoData.duration.toString(),
        videoAccessType = videoData.accessType ?: "",
        videoDataCommentsMetaData = CommentsMetaData(
            this@asVaafcaData.byline,
            this@asVaafcaData.getDate()?.date,
            this@asVaafcaData.id,
            this@asVaafcaData.paidStatus,
            this@asVaafcaData.headline,
            videoData.originalSource,
            videoData.primarySection?.route,
            videoData.contentType,
            videoData.isCommentsAllowed,
            this@asVaafcaData.commentsShown,
            this@asVaafcaData.canonicalUrl,
            this@asVaafcaData.commentsCount
        ),
        videoCapiId = videoData.capiId ?: "",
        sectionRoute = videoData.primarySection?.route ?: "",
        videoAspectRatioValue = videoData.aspectRatio ?: "",
        videoImageUrl = videoData.image ?: "",
        primarySectionCaption = videoData.primarySection?.caption,
        articlePublishDate = this@asVaafcaData.dateCustom ?: this@asVaafcaData.dateLive ?: this@asVaafcaData.dateUpdated,
        authorsName = this@asVaafcaData.getAuthorsName()
    )
}

/**
 * A null list gives an empty list, and stories where hasVideo() is false are dropped, so the
 * result can be shorter than the input.
 */
fun List<NewsStory>?.asVerticalVideoData(): List<VideoModel> = this?.filter { it.hasVideo() }
        ?.map {
            // The headline comes from getHeadline, so altHeadline wins when it is non-blank; the
            // CTA fields are always empty.
            VerticalVideo(
                videoId = it.primaryVideo?.originId ?: "",
                title = it.getHeadline(),
                standFirst = it.standFirst ?: "",
                sharelink = it.primaryVideo?.sharelink ?: "",
                originalSource = it.primaryVideo?.originalSource ?: "",
                creditedSource = it.primaryVideo?.creditedSource ?: "",
                contentType = it.primaryVideo?.contentType ?: "",
                ctaRelatedLinkTxt = "",
                ctaRelatedLinkURL = "",
                duration = it.primaryVideo?.duration?.toString(),
                accessType = it.primaryVideo?.accessType,
                aspectRatio = it.primaryVideo?.aspectRatio,
            )
        }
        ?: listOf()

fun NewsStory.getAuthorsName(): String {
    var authorsName: String
    // A null byline gives "".
    (this.byline ?: "").also {
        authorsName = it
    }
    return authorsName
}

/**
 * The audio duration defaults to 0f when there is no transcript or no duration; the id and content
 * fields stay null.
 */
fun NewsStory.getQuasaRelPlayerData(): QuasaRelPlayerData {
    return QuasaRelPlayerData(
            this@getQuasaRelPlayerData.id,
            this@getQuasaRelPlayerData.audioTranscript?.providerReferenceId?.toInt(),
            this@getQuasaRelPlayerData.audioTranscript?.contentId,
            this@getQuasaRelPlayerData.audioTranscript?.duration ?: 0f)
}

/**
 * A blank altHeadline such as "  " falls back to headline, and a null headline gives "".
 */
fun NewsStory.getHeadline(): String {
    return when {
        this.altHeadline.isNullOrBlank().not() -> this.altHeadline
        else -> this.headline
    } ?: ""
}

/**
 * A non-blank altKicker is returned unless it matches the last segment of sectionRoute, ignoring
 * case; otherwise kicker is shown only if it matches one of kickerList, and the list's own
 * spelling is returned.
 */
fun NewsStory.getKickerText(sectionRoute: String? = null): String {
    val kickerList = listOf("Margin Call", "Exclusive", "Reader Comments", "Live Blog")

    // Takes the text after the last "/", e.g. "news/world" gives "world"; a route ending in "/"
    // gives "".
    val sectionName = sectionRoute
            ?.split("/")
            ?.last()

    return when {
        this.altKicker.isNullOrBlank().not() -> {
            val altKickerLower = this.altKicker.toString().lowercase()
            val sectionNameLower = sectionName?.lowercase()

            // With sectionRoute "news/world" and altKicker "World" the result is ""; with
            // altKicker "Analysis" it is "Analysis".
            if (altKickerLower != sectionNameLower) this.altKicker.toString() else ""
        }
        else -> kickerList.firstOrNull { it.equals(other = this.kicker, ignoreCase = true) }
    } ?: ""
}

/**
 * Builds the blocker model only when hasPrimaryVideo is true; its subscribe and sign-in callbacks
 * do nothing.
 */
fun NewsStory.getVideoBlockerModelOrNull(): VideoBlockerModel? {
    return if (hasPrimaryVideo) {
        // Evaluated but not passed on to the model
        val isSubscriptionArticle = this.paidStatus == PaidStatus.PREMIUM.value
        VideoBlockerModel(
                title = this.primaryVideo?.title,
                duration = this.primaryVideo?.duration.toString(),
                onSubscribeClick = { },
                onSignInClick = { }
        )
    } else {
        null
    }
}

/**
 * True only when primaryAnimation is non-null and its link is non-null and non-empty.
 */
fun NewsStory.hasPrimaryAnimation(): Boolean {
    return when {
        primaryAnimation == null -> false
        primaryAnimation?.link?.isNotEmpty() == true -> true
        else -> false
    }

}

/**
 * Joins the items with "," and no spaces; an empty list gives "".
 */
fun List<String>.toListCommaSeparatedString(): String {
    return TextUtils.join(",", this)
}
