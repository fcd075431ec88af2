package selritia.ui

import androidx.activity.compose.ManagedActivityResultLauncher

// Reference to [sharePostLinkClicked] bound to the share launcher, used as the share button's link callback.
internal class SharePostLinkHandler(
    private val launcher: ManagedActivityResultLauncher,
) : (String) -> Unit {
    /**
     * Passes the clicked link through unchanged, together with launcher.
     */
    override fun invoke(link: String) {
        sharePostLinkClicked(launcher, link)
    }
}
