package selritia.ui

import com.sylavel.selritia.ui.uimodels.CalviNexVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose
import kotlin.jvm.functions.Function3
import videos.checkAspectRatio

/**
 * Binds a live coverage video item to the single video view holder.
 */
internal class CalviNexVideoBinder(
    private val model: UIModel,
    private val ctaHandler: Function3<*, *, *, *>,
) {
    /**
     * model must be a CalviNexVideoUiModel, or every cast throws. A null originId becomes an
     * empty player id and a null duration becomes 0. The playlist shows only when aspectRatio is
     * non-null and checkAspectRatio accepts it.
     */
    fun bind(view: SingleVideoViewHolderCompose) {
        view.bind(
            theoplayerId = (model as CalviNexVideoUiModel).originId ?: "",
            showPlaylist = (model as CalviNexVideoUiModel).aspectRatio?.let { checkAspectRatio(it) } ?: false,
            title = (model as CalviNexVideoUiModel).title,
            description = (model as CalviNexVideoUiModel).description,
            sharedLink = (model as CalviNexVideoUiModel).sharedLink,
            origin = (model as CalviNexVideoUiModel).origin,
            originalSource = (model as CalviNexVideoUiModel).originalSource,
            contentType = (model as CalviNexVideoUiModel).contentType,
            mediaFormat = (model as CalviNexVideoUiModel).mediaFormat,
            contentKeyword = (model as CalviNexVideoUiModel).contentKeyword,
            ctaRelatedLinkTxt = (model as CalviNexVideoUiModel).ctaRelatedLinkTxt,
            ctaRelatedLinkURL = (model as CalviNexVideoUiModel).ctaRelatedLinkURL,
            duration = (model as CalviNexVideoUiModel).duration?.toInt() ?: 0,
            image = (model as CalviNexVideoUiModel).image,
            route = (model as CalviNexVideoUiModel).route,
            accessType = (model as CalviNexVideoUiModel).accessType,
            aspectRatio = (model as CalviNexVideoUiModel).aspectRatio,
            ctaHandler = ctaHandler,
        )
        // Runs after bind and records the raw originId, which may be null. Unlike theoplayerId, it
        // is not replaced by an empty string.
        view.setLastBoundVideoId((model as CalviNexVideoUiModel).originId)
    }
}
