/*
 * Binds a HeroTausVideoUiModel to a SingleVideoViewHolderCompose and then records the bound video
 * id on the holder. invoke forwards to bindHeroVideo. That method casts the model, copies its
 * fields into holder.bind and passes handler through as the full-screen navigation callback. Any
 * other UIModel type makes the cast throw ClassCastException.
 */
package selritia.ui

import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.selritia.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose
import videoutils.checkAspectRatio

class HeroVideoBindLambda(
  private val model: UIModel,
  private val handler: (VideoModel, VideoPlaybackState, String) -> Unit,
) : Function1<SingleVideoViewHolderCompose, Unit> {
  override fun invoke(holder: SingleVideoViewHolderCompose) {
    bindHeroVideo(holder)
  }

  fun bindHeroVideo(holder: SingleVideoViewHolderCompose) {
    val heroUiModel = model as HeroTausVideoUiModel
    // A null aspect ratio gives autoPlay false. Null commentsMetaData is passed on as
    // null.
    holder.bind(
      id = heroUiModel.videoId,
      autoPlay = heroUiModel.aspectRatio?.let { checkAspectRatio(it) } ?: false,
      title = heroUiModel.videoTitle,
      description = heroUiModel.videoDescription,
      shareLink = heroUiModel.sharedLink,
      originalSource = heroUiModel.originalSource,
      creditedSource = heroUiModel.creditedSource,
      contentType = heroUiModel.contentType,
      mediaFormat = heroUiModel.mediaFormat,
      contentKeyword = heroUiModel.contentKeyword,
      ctaRelatedLinkTxt = heroUiModel.ctaRelatedLinkTxt,
      ctaRelatedLinkURL = heroUiModel.ctaRelatedLinkURL,
      videoDuration = heroUiModel.videoDuration?.toInt(),
      posterImageUrl = heroUiModel.imageUrl,
      route = heroUiModel.route,
      capiId = heroUiModel.capiId,
      commentsMetaData = heroUiModel.commentsMetaData?.let {
        // Arguments are positional, so their order must match the CommentsMetaData constructor's
        // parameter order.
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
      onNavigateToFullScreen = handler,
    )
    // This is set only after bind returns, so if bind throws, the holder keeps the id it had
    // before.
    holder.lastBoundVideoId = heroUiModel.videoId
  }
}
