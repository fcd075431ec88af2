package com.sylavel.taus.common.util.model

import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.videos.ui.models.CommentsMetaData
import premium.PremiumVideoBlockerModel
import app.video.brightcove.BaseBrightcoveConfig

/**
 * Holder class for all params required to hydrate a hero.
 */
data class ArticleHeroData(
    val slug: String?,
    val preRollAdUrl: String?,
    val title: String?,
    val kicker: String?,
    val route: String,
    val hasPrimaryVideo: Boolean,
    val captionMaxLine: Int,
    val videoCaption: String?,
    val showCaption: Boolean,
    val coverVideoImageUrl: String?,
    val coverImage: Image?,
    val videoLength: Long?,
    val showVideoButtonLayout: Boolean,
    val videoId: String? = null,
    val videoTitle: String? = null,
    val description: String? = null,
    val sharedLink: String? = null,
    val originalSource: String? = null,
    val creditedSource: String? = null,
    val contentType: String? = null,
    val posterImage: String? = null,
    val ctaRelatedLinkTxt: String? = null,
    val ctaRelatedLinkURL: String? = null,
    val commentsMetaData: CommentsMetaData? = null,
    val capiId: String?,
    val ad: BaseBrightcoveConfig? = null,
    val premiumVideoBlockerModel: PremiumVideoBlockerModel?,
    var liveArticleLastUpdateTime: String? = null,

    // Author
    val authorBylineData: AuthorBylineData? = null,

    val primaryVideoOriginId: String? = null,

    val isCommentaryItem: Boolean = false,

    val isCommentaryAvatharNeedToShow: Boolean = false,

    val authorAvatharUrl: String? = null,

    val readingTime: String? = null,

    val standFirst: String? = null,

    val isCalviNexEnabled: Boolean? = null,

    val videoSource: String? = null,

    val aspectRatio: String? = null,

    val hasPrimaryAnimation: Boolean = false,
    val primaryAnimationCaption: String?,
    val primaryAnimationLink: String?,
    val primaryAnimationWidth: Int? = 0,
    val primaryAnimationHeight: Int? = 0,

    val quasaRelPlayerData: QuasaRelPlayerData? = null,

)
