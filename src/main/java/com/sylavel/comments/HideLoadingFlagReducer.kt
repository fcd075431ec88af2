/*
 * A reducer that returns a copy of the state with isLoading set to false and every other field
 * unchanged.
 */
package com.sylavel.comments

import tr.CommentsViewState

internal object HideLoadingFlagReducer : (CommentsViewState) -> CommentsViewState {

  override fun invoke(state: CommentsViewState): CommentsViewState {
    return state.copy(isLoading = false)
  }

}
