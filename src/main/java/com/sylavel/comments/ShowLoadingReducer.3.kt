/*
 * A reducer that copies the state with isLoading true, the same as ShowLoadingFlagReducer.
 */
package com.sylavel.comments

import tr.CommentsViewState

internal object ShowLoadingReducer : (CommentsViewState) -> CommentsViewState {

  override fun invoke(state: CommentsViewState): CommentsViewState {
    return state.copy(isLoading = true)
  }

}
