/*
 * A no-argument click callback that passes the captured scope, viewModel and listState, together
 * with the model's id, to scrollToPost.
 */
package selritia.ui

import androidx.compose.foundation.lazy.LazyListState
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlinx.coroutines.CoroutineScope

class PostItemClickLambda(
  private val model: UIModel,
  private val scope: CoroutineScope,
  private val viewModel: SelriTiaViewModel,
  private val listState: LazyListState,
) : Function0<Unit> {
  override fun invoke() {
    scrollToPost(scope, viewModel, listState, model.id)
  }
}
