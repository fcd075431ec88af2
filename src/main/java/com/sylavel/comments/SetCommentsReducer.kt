/*
 * A reducer that sets isLoading to false and replaces comments with getCommentsState(), read from
 * the view model when the reducer is applied.
 */
package com.sylavel.comments

import tr.CommentsViewState

internal class SetCommentsReducer(
  private val model: CommentsViewDiscussionViewModel
) : (CommentsViewState) -> CommentsViewState {

  override fun invoke(state: CommentsViewState): CommentsViewState {
    return state.copy(isLoading = false, comments = model.getCommentsState())
  }

}
