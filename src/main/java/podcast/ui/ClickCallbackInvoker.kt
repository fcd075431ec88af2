package podcast.ui

/** Lightweight [Function0] that invokes [callback]; used by [ClickDispatcher]. */
internal class ClickCallbackInvoker(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Runs callback every time; debouncing is left to ClickDispatcher.
     */
    override fun invoke() { callback.invoke() }
}
