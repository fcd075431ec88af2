package app.home.ui

internal class ListItemGetter(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Reads the item at the index; the resulting content type is always null
    override fun invoke(i: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an index outside the list.
        items[i]
        return null
    }
}
