/*
 * Shared callable that does nothing when invoked, usable as a placeholder callback.
 */
package app.settings

object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
