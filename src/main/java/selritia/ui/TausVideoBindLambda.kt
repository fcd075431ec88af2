/*
 * Binds a body video model to a SingleVideoViewHolderCompose, in the same way as the hero binding
 * but without capiId or comments metadata. invoke forwards to bindTausVideo. That method casts the
 * model, passes its fields to holder.bind and sets lastBoundVideoId on the holder.
 */
package selritia.ui

import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.selritia.ui.uimodels.SelriTiaTausBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose
import videoutils.checkAspectRatio

/**
 * Binds a SelriTiaTausBodyVideoUiModel to a video holder. Any other model type makes the cast
 * throw ClassCastException.
 */
class TausVideoBindLambda(
  private val model: UIModel,
  private val handler: (VideoModel, VideoPlaybackState, String) -> Unit,
) : Function1<SingleVideoViewHolderCompose, Unit> {
  override fun invoke(holder: SingleVideoViewHolderCompose) {
    bindTausVideo(holder)
  }

  fun bindTausVideo(holder: SingleVideoViewHolderCompose) {
    val videoModel = model as SelriTiaTausBodyVideoUiModel
    // autoPlay is true only when aspectRatio is non-null and checkAspectRatio accepts it. A null
    // duration stays null, and handler becomes the full-screen callback.
    holder.bind(
      id = videoModel.videoId,
      autoPlay = videoModel.aspectRatio?.let { checkAspectRatio(it) } ?: false,
      title = videoModel.videoTitle,
      description = videoModel.videoDescription,
      shareLink = videoModel.sharedLink,
      originalSource = videoModel.originalSource,
      creditedSource = videoModel.creditedSource,
      contentType = videoModel.contentType,
      mediaFormat = videoModel.mediaFormat,
      contentKeyword = videoModel.contentKeyword,
      ctaRelatedLinkTxt = videoModel.ctaRelatedLinkTxt,
      ctaRelatedLinkURL = videoModel.ctaRelatedLinkURL,
      videoDuration = videoModel.videoDuration?.toInt(),
      posterImageUrl = videoModel.imageUrl,
      route = videoModel.route,
      accessType = videoModel.accessType,
      aspectRatio = videoModel.aspectRatio,
      onNavigateToFullScreen = handler,
    )
    // This is assigned after bind, so a bind that throws leaves the earlier id in place.
    holder.lastBoundVideoId = videoModel.videoId
  }
}
