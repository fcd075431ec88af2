package selritia.ui

import aspectratio.AspectRatioHelper
import com.sylavel.selritia.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose

/**
 * Binds a HeroTausVideoUiModel to a video holder. Unlike the body-video binder, it also passes
 * capiId and comment metadata, and other model types throw at the cast.
 */
class HeroVideoBindLambda(
  private val model: UIModel,
  private val handler: CtaLinkClickHandler,
) : Function1<SingleVideoViewHolderCompose, Unit> {
  override fun invoke(holder: SingleVideoViewHolderCompose) {
    bindHeroVideo(holder)
  }

  fun bindHeroVideo(holder: SingleVideoViewHolderCompose) {
    val heroUiModel = model as HeroTausVideoUiModel
    // A null aspect ratio gives isValidAspectRatio false. Null commentsMetaData is passed on as
    // null.
    holder.bind(
      videoId = heroUiModel.videoId,
      isValidAspectRatio = heroUiModel.aspectRatio?.let { AspectRatioHelper.isValid(it) } ?: false,
      videoTitle = heroUiModel.videoTitle,
      videoDescription = heroUiModel.videoDescription,
      sharedLink = heroUiModel.sharedLink,
      originalSource = heroUiModel.originalSource,
      creditedSource = heroUiModel.creditedSource,
      contentType = heroUiModel.contentType,
      mediaFormat = heroUiModel.mediaFormat,
      contentKeyword = heroUiModel.contentKeyword,
      ctaRelatedLinkTxt = heroUiModel.ctaRelatedLinkTxt,
      ctaRelatedLinkURL = heroUiModel.ctaRelatedLinkURL,
      videoDuration = heroUiModel.videoDuration?.toInt(),
      imageUrl = heroUiModel.imageUrl,
      route = heroUiModel.route,
      capiId = heroUiModel.capiId,
      commentsMetaData = heroUiModel.commentsMetaData?.let {
        // These arguments are positional, so their order must match the CommentsMetaData
        // constructor's parameter order.
        CommentsMetaData(
          it.byline,
          it.liveDate,
          it.articleId,
          it.paidStatus,
          it.headline,
          it.originalSource,
          it.route,
          it.contentType,
          it.isCommentAllowed,
          it.isCommentShown,
          it.canonicalUrl,
          it.commentCount
        )
      },
      accessType = heroUiModel.accessType,
      aspectRatio = heroUiModel.aspectRatio,
      ctaLinkClickHandler = handler,
    )
    // This is recorded only after bind completes.
    holder.lastBoundVideoId = heroUiModel.videoId
  }
}
