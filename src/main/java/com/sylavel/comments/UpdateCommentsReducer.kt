/*
 * Reducer that copies model.commentsState into commentList, so set commentsState before passing it
 * to setState.
 */
package com.sylavel.comments

import tr.CommentsUiState

class UpdateCommentsReducer(val model: CommentsPageViewModel) : (CommentsUiState) -> CommentsUiState {
  override fun invoke(setState: CommentsUiState): CommentsUiState =
      setState.copy(commentList = model.commentsState)
}
