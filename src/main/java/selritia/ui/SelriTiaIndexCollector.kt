/*
 * Forwards a list index to the view model as the scroll position.
 */
package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel

internal class SelriTiaIndexCollector(
    private val viewModel: SelriTiaViewModel,
) {
    suspend fun invokeAt(index: Int) {
        viewModel.setScrollPosition(index)
    }
}
