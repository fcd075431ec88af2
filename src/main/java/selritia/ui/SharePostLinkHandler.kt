package selritia.ui

import e.h_2

// Reference to [sharePostLinkClicked] bound to the share launcher, used as the share button's link callback.
internal class SharePostLinkHandler(
    private val launcher: h_2,
) : (String) -> Unit {
    /**
     * Passes the clicked link through unchanged, together with launcher.
     */
    override fun invoke(link: String) {
        sharePostLinkClicked(launcher, link)
    }
}
