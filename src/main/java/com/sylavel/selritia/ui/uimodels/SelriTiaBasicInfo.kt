/*
 * Groups the story fields into a byline block and three hero shapes, of which
 * selriTiaHeroContentType picks one. The nested classes carry the same fields as the matching hero
 * and byline UI models, and HeroVideo adds sharing, tracking and comment fields.
 */
package com.sylavel.selritia.ui.uimodels

/**
 * What the article page hands the live blog about its story (mapper.createLiveBlogBasicInfo):
 * sent as URL-encoded JSON (SelriTiaAction.SetSelriTiaArgument) and read back by
 * SelriTiaViewModel, which builds the rows above the entries from it. [calviNexStatus] is a
 * status word for SelriTiaStatusParser; [selriTiaHeroContentType] is 1 animation, 2 video, 3 image.
 */
data class SelriTiaBasicInfo(
    val articleId: String? = null,
    val route: String? = null,
    val calviNexStatus: String? = null,
    val lastUpdateAt: String? = null,
    val headline: String? = null,
    val description: String? = null,
    val bylineWithFullDetail: BylineWithFullDetail? = null,
    val selriTiaHeroContentType: Int? = null,
    val heroAnimation: HeroAnimation? = null,
    val heroVideo: HeroVideo? = null,
    val heroImage: HeroImage? = null,
    val body: List<String>? = null,
    val isCommentsAllowed: Boolean? = null,
    val liveArticleTheme: String? = null,
    val isPreview: Boolean? = null,
    val scrollIndex: Int? = null,
)

/**
 * The byline block; its six fields match BylineFullDetailUiModel's, where authorUrl is spelled
 * authorURL.
 */
data class BylineWithFullDetail(
    val bylines: String? = null,
    val authorUrl: String? = null,
    val twitterId: String? = null,
    val readingTime: String? = null,
    val updateTime: String? = null,
    val articleSource: String? = null,
)

/**
 * Hero animation data with the same four fields as HeroAnimationUiModel, for hero type 1.
 */
data class HeroAnimation(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
)

/**
 * Hero image data matching HeroImageUiModel, for hero type 3.
 */
data class HeroImage(
    val imageUrl: String? = null,
    val imageCaption: String? = null,
    val captionCameraIconCode: String? = null,
)

/**
 * Hero video data covering the fields of the CodeSports, NCA and TAUS video UI models, plus capiId
 * and the comments metadata. videoId is nullable here, but the CodeSports, NCA hero and TAUS
 * models require a non-null one.
 */
data class HeroVideo(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoDescription: String? = null,
    val videoId: String? = null,
    val origin: String? = null,
    val aspectRatio: String? = null,
    val sharedLink: String? = null,
    val originalSource: String? = null,
    val creditedSource: String? = null,
    val contentType: String? = null,
    val mediaFormat: String? = null,
    val contentKeyword: String? = null,
    val ctaRelatedLinkTxt: String? = null,
    val ctaRelatedLinkURL: String? = null,
    val capiId: String? = null,
    val commentsMetaData: LiveArticleCommentsMetaData? = null,
    val accessType: String? = null,
    val route: String? = null,
)
