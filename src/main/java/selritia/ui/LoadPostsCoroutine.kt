/*
 * Suspending step that passes the entry body's index to state.J and then clears the refreshing
 * flag.
 */
package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import androidx.compose.foundation.lazy.LazyListState
import m70.l0_2

internal class LoadPostsCoroutine(
    private val viewModel: SelriTiaViewModel,
    private val state: LazyListState,
) {
    suspend operator fun invoke(scope: l0_2) {
        val indexOfEntryBody = viewModel.indexOfEntryBody()
        // A negative index skips state.J, but refreshing is cleared either way.
        if (indexOfEntryBody >= 0) {
            state.J(indexOfEntryBody)
        }
        viewModel.setRefreshing(false)
    }
}
