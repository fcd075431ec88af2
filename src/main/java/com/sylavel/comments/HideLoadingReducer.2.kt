/*
 * A reducer that copies the state with isLoading false, the same as HideLoadingFlagReducer.
 */
package com.sylavel.comments

import tr.CommentsViewState

internal object HideLoadingReducer : (CommentsViewState) -> CommentsViewState {

  override fun invoke(state: CommentsViewState): CommentsViewState {
    return state.copy(isLoading = false)
  }

}
