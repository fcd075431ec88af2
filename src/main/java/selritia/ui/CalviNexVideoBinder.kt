package selritia.ui

import com.sylavel.selritia.ui.uimodels.CalviNexVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel
import videoutils.checkAspectRatio

/**
 * Binds a live coverage video item to the single video view holder.
 */
internal class CalviNexVideoBinder(
    private val model: UIModel,
    private val ctaHandler: (VideoModel, VideoPlaybackState, String) -> Unit,
) {
    /**
     * model must be a CalviNexVideoUiModel, or every cast throws. A null originId becomes an
     * empty player id and a null duration becomes 0. It autoplays only when aspectRatio is
     * non-null and checkAspectRatio accepts it.
     */
    fun bind(view: SingleVideoViewHolderCompose) {
        view.bind(
            id = (model as CalviNexVideoUiModel).originId ?: "",
            autoPlay = (model as CalviNexVideoUiModel).aspectRatio?.let { checkAspectRatio(it) } ?: false,
            title = (model as CalviNexVideoUiModel).title,
            description = (model as CalviNexVideoUiModel).description,
            shareLink = (model as CalviNexVideoUiModel).sharedLink,
            creditedSource = (model as CalviNexVideoUiModel).origin,
            originalSource = (model as CalviNexVideoUiModel).originalSource,
            contentType = (model as CalviNexVideoUiModel).contentType,
            mediaFormat = (model as CalviNexVideoUiModel).mediaFormat,
            contentKeyword = (model as CalviNexVideoUiModel).contentKeyword,
            ctaRelatedLinkTxt = (model as CalviNexVideoUiModel).ctaRelatedLinkTxt,
            ctaRelatedLinkURL = (model as CalviNexVideoUiModel).ctaRelatedLinkURL,
            videoDuration = (model as CalviNexVideoUiModel).duration?.toInt() ?: 0,
            posterImageUrl = (model as CalviNexVideoUiModel).image,
            route = (model as CalviNexVideoUiModel).route,
            accessType = (model as CalviNexVideoUiModel).accessType,
            aspectRatio = (model as CalviNexVideoUiModel).aspectRatio,
            onNavigateToFullScreen = ctaHandler,
        )
        // Runs after bind and records the raw originId, which may be null. Unlike id, it
        // is not replaced by an empty string.
        view.lastBoundVideoId = (model as CalviNexVideoUiModel).originId
    }
}
