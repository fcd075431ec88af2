/*
 * A no-argument callback whose invoke and showMore both call onShowMoreButtonClicked with
 * viewModel.
 */
package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel

class ShowMoreButtonLambda(
  private val viewModel: SelriTiaViewModel,
) : Function0<Unit> {
  override fun invoke() {
    showMore()
  }

  fun showMore() {
    onShowMoreButtonClicked(viewModel)
  }
}
