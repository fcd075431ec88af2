/*
 * Creates a fresh, empty, insertion-ordered map on every call.
 */
package app.home.ui

internal object LinkedHashMapFactory : Function0<MutableMap<Any, Any>> {
    override fun invoke(): MutableMap<Any, Any> = LinkedHashMap()
}
