/*
 * Handles a load result: an Exception emits the error effect, and anything else, null included,
 * puts body into every comment.
 */
package com.sylavel.comments

class CommentsLoadCallback(private val model: CommentsPageViewModel, private val body: String) :
  (Any?) -> Unit {
  override fun invoke(result: Any?) {
    when(result) {
      is Exception -> model.setEffect(ErrorEffectProvider)
      else -> {
        model.comments.forEach { c ->
          model.replaceCommentBody(c, body)
        }
      }
    }
  }
}
