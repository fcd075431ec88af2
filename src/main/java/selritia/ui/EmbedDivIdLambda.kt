/*
 * Scrolls the lazy list to a fixed item when a model's body text contains a given embed div id.
 * invoke forwards to renderInvoke, which launches a coroutine on scope, so the cast, the check and
 * scrollToItem all run there rather than in the caller.
 */
package selritia.ui

import androidx.compose.foundation.lazy.LazyListState
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyBasicUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

class EmbedDivIdLambda(
  private val scope: CoroutineScope,
  private val model: UIModel,
  private val index: Int,
  private val listState: LazyListState,
) : Function1<String, Unit> {
  override fun invoke(embedDivId: String) {
    renderInvoke(embedDivId)
  }

  fun renderInvoke(embedDivId: String) {
    scope.launch {
      Logger.log("JavaScriptInterface - scrollToTop called Article content screen")
      // If the model is not a SelriTiaBodyBasicUiModel, the cast throws inside the coroutine.
      val body = (model as SelriTiaBodyBasicUiModel).body
      // An empty body or a missing id skips the scroll. A negative index, such as -1, also leaves
      // the list where it is.
      if (body.length > 0 && body.contains(embedDivId)) {
        if (index >= 0) listState.scrollToItem(index)
      }
    }
  }
}
