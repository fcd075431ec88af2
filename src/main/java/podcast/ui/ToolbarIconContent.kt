/*
 * Composes IconButtonKt.a with content from PodcastShowPageLambdas.lambda1 and a ClickDispatcher
 * as its click handler.
 */
package podcast.ui

import androidx.compose.runtime.Composable
import app.util.Debouncer
import androidx.compose.material3.IconButtonKt

/**
 * Icon button whose click goes through [ClickDispatcher].
 */
private class ToolbarIconContent(
    private val debouncer: Debouncer,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onClick is never called directly; ClickDispatcher sends it through debouncer.debounce
        // inside a ClickCallbackInvoker.
        IconButtonKt.a(
            onClick = ClickDispatcher(debouncer = debouncer, onClick = onClick),
            content = PodcastShowPageLambdas.lambda1,
        )
    }
}
