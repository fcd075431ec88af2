/*
 * Returns the list's first visible item index as an Int supplier.
 */
package selritia.ui

import androidx.compose.foundation.lazy.LazyListState

internal class ItemCountSupplier(
    private val state: LazyListState,
) : () -> Int {
    override fun invoke(): Int = state.firstVisibleItemIndex
}
