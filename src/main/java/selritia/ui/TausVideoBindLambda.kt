package selritia.ui

import aspectratio.AspectRatioHelper
import com.sylavel.selritia.ui.uimodels.SelriTiaTausBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose

/**
 * Binds a SelriTiaTausBodyVideoUiModel to a video holder. Any other model type makes the cast
 * throw ClassCastException.
 */
class TausVideoBindLambda(
  private val model: UIModel,
  private val handler: CtaLinkClickHandler,
) : Function1<SingleVideoViewHolderCompose, Unit> {
  override fun invoke(holder: SingleVideoViewHolderCompose) {
    bindTausVideo(holder)
  }

  fun bindTausVideo(holder: SingleVideoViewHolderCompose) {
    val videoModel = model as SelriTiaTausBodyVideoUiModel
    // A null aspect ratio is reported as invalid. A null duration stays null, and any other
    // duration goes through toInt.
    holder.bind(
      videoId = videoModel.videoId,
      isValidAspectRatio = videoModel.aspectRatio?.let { AspectRatioHelper.isValid(it) } ?: false,
      videoTitle = videoModel.videoTitle,
      videoDescription = videoModel.videoDescription,
      sharedLink = videoModel.sharedLink,
      originalSource = videoModel.originalSource,
      creditedSource = videoModel.creditedSource,
      contentType = videoModel.contentType,
      mediaFormat = videoModel.mediaFormat,
      contentKeyword = videoModel.contentKeyword,
      ctaRelatedLinkTxt = videoModel.ctaRelatedLinkTxt,
      ctaRelatedLinkURL = videoModel.ctaRelatedLinkURL,
      videoDuration = videoModel.videoDuration?.toInt(),
      imageUrl = videoModel.imageUrl,
      route = videoModel.route,
      accessType = videoModel.accessType,
      aspectRatio = videoModel.aspectRatio,
      ctaLinkClickHandler = handler,
    )
    // This is set only once bind has returned, so a throwing bind leaves the previous id in place.
    holder.lastBoundVideoId = videoModel.videoId
  }
}
