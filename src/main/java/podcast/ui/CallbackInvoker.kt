package podcast.ui

/** Named [Function0] identity for [BackClickHandler]. */
internal class CallbackInvoker(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Runs callback on every invoke and adds no debouncing itself.
     */
    override fun invoke() = callback.invoke()
}
