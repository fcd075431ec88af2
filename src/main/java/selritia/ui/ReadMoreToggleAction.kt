package selritia.ui

import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel

/**
 * Click action of the "Read more" / "Read less" button: reports the paragraph group and its
 * current button state to the view model.
 */
internal class ReadMoreToggleAction(
    private val model: UIModel,
    private val viewModel: SelriTiaViewModel,
) : () -> Unit {
    /**
     * Sends groupId with showReadMoreParagraphButtonStatus as it currently is. Nothing here
     * inverts it before sending.
     */
    override fun invoke() {
        sendVisibilityChange(
            viewModel,
            (model as SelriTiaEntryHtmlUiModel).groupId,
            (model as SelriTiaEntryHtmlUiModel).showReadMoreParagraphButtonStatus,
        )
    }
}
