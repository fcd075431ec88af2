package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import j0.a0_2
import m70.l0_2

internal class LoadPostsCoroutine(
    private val viewModel: SelriTiaViewModel,
    private val state: a0_2,
) {
    suspend operator fun invoke(scope: l0_2) {
        val indexOfEntryBody = viewModel.indexOfEntryBody()
        // A negative index means no entry body, so state.J is skipped. Refreshing still ends.
        if (indexOfEntryBody >= 0) {
            state.J(indexOfEntryBody)
        }
        viewModel.setRefreshing(false)
    }
}
