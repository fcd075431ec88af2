/*
 * Reducer that starts a refresh by copying the UI state with isLoading true.
 */
package com.sylavel.comments

import tr.CommentsUiState

object RefreshShowLoadingReducer : (CommentsUiState) -> CommentsUiState {
  override fun invoke(setState: CommentsUiState): CommentsUiState =
      setState.copy(isLoading = true)
}
