/*
 * Maps a list position to transform(index, items[index]); an out-of-range index throws from the
 * list before transform runs.
 */
package app.article.ui2

internal class IndexedItemMapper(
        private val transform: (Int, Any?) -> Any?,
        private val items: List<Any?>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = transform(index, items[index])
}
