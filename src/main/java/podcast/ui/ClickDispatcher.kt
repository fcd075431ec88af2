package podcast.ui

import app.util.Debouncer

/** Debounced click for the icon button in [ToolbarIconContent]. */
internal class ClickDispatcher(
    private val debouncer: Debouncer,
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Each click wraps onClick anew and lets the debouncer decide whether it runs.
     */
    override fun invoke() = debouncer.debounce(ClickCallbackInvoker(onClick))
}
