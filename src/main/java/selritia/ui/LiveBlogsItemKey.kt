/*
 * Returns the same constant key for every index and ignores the index.
 */
package selritia.ui

internal object LiveBlogsItemKey {
    fun key(index: Int): Any = "liveBlogsItems"
}
