/*
 * Draws a post's share button inside a Box, taking its label and link from the model. It hands
 * link clicks to the activity result launcher through SharePostLinkHandler. content skips the
 * whole call when the composer allows it.
 */
package selritia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.sylavel.selritia.ui.uimodels.SelriTiaPostShareButtonUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxScope
import selritia.ui.component.SharePostButton

/**
 * launcher is only passed on to SharePostLinkHandler; this class never calls it directly.
 */
internal class SharePostButtonContent(
    private val model: UIModel,
    private val launcher: ManagedActivityResultLauncher,
) {
    fun content(
        scope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // When this holds, no SharePostButton is emitted in this pass and the previous one stays.
        if ((changed and 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // ComposerKt.P runs only under isTraceInProgress(), and the matching traceEventEnd
            // below has the same guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.P(
                    -1562331466,
                    changed,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:846)",
                )
            }
            // model must be a SelriTiaPostShareButtonUiModel, or the cast throws. A new
            // SharePostLinkHandler wrapping launcher is built on every call.
            SharePostButton(
                (model as SelriTiaPostShareButtonUiModel).buttonText,
                (model as SelriTiaPostShareButtonUiModel).shareLink,
                SharePostLinkHandler(launcher),
                composer,
                0,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
