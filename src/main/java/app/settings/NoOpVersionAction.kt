/*
 * Singleton click handler that ignores taps, used by the version row.
 */
package app.settings

object NoOpVersionAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
