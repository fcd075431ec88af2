package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import app.selritia.SelriTiaAction

class SelriTiaActionLambda(
  private val viewModel: SelriTiaViewModel,
) : Function0<Unit> {
  /**
   * Each call sends SelriTiaAction.Default to the view model.
   */
  override fun invoke() {
    viewModel.handleEvent(SelriTiaAction.Default)
  }
}
