/*
 * Handler that runs the search submit callback with no arguments.
 */
package app.settings

class SearchSubmitAction(
    private val onSubmit: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSubmit()
    }
}
