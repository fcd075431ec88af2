package podcast.ui

import app.util.Debouncer

/** Click handler that runs [onClick] through the [debouncer]. */
internal class BackClickHandler(
    private val debouncer: Debouncer,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A fresh wrapper is made per click; the debouncer decides whether it runs.
        debouncer.debounce(CallbackInvoker(onClick))
    }
}
