/*
 * A reducer that copies the state with isLoading true and keeps every other field.
 */
package com.sylavel.comments

import tr.CommentsViewState

internal object ShowLoadingStateReducer : (CommentsViewState) -> CommentsViewState {

  override fun invoke(state: CommentsViewState): CommentsViewState {
    return state.copy(isLoading = true)
  }

}
