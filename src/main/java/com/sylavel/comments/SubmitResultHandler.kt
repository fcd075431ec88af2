/*
 * Turns a submit result into an effect. An Exception sends SubmitErrorEffect, and any other value,
 * null included, sends SubmitDoneEffect.
 */
package com.sylavel.comments

internal class SubmitResultHandler(
  private val model: CommentsViewDiscussionViewModel
) : (Any?) -> Unit {

  override fun invoke(result: Any?) {
    onResult(result)
  }

  private fun onResult(result: Any?) {
    if (result is Exception) {
      model.setEffect(SubmitErrorEffect)
    } else {
      model.setEffect(SubmitDoneEffect)
    }
  }

}
