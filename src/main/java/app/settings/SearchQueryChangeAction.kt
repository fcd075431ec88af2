/*
 * Forwards each new search text, unchanged, to the change callback.
 */
package app.settings

class SearchQueryChangeAction(
    private val onChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        onChange(input)
    }
}
