package app.article.ui2

internal class NullListItem(
        private val items: List<Any?>,
        ) : Function1<Int, Any?> {
  /**
   * This always yields null, but an out-of-range index still throws.
   */
  override fun invoke(index: Int): Any? {
    // The item is read for its bounds check only; no value is produced.
    items[index]
    return null
  }
}
