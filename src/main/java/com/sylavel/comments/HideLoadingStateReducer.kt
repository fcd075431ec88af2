/*
 * A reducer that copies the state with isLoading false and keeps every other field.
 */
package com.sylavel.comments

import tr.CommentsViewState

internal object HideLoadingStateReducer : (CommentsViewState) -> CommentsViewState {

  override fun invoke(state: CommentsViewState): CommentsViewState {
    return state.copy(isLoading = false)
  }

}
