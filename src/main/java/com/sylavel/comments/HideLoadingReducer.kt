/*
 * Reducer that returns a copy of the UI state with isLoading cleared.
 */
package com.sylavel.comments

import tr.CommentsUiState

object HideLoadingReducer : (CommentsUiState) -> CommentsUiState {
  override fun invoke(setState: CommentsUiState): CommentsUiState =
      setState.copy(isLoading = false)
}
