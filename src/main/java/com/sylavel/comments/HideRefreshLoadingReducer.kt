/*
 * Reducer that ends a refresh by copying the UI state with isLoading false.
 */
package com.sylavel.comments

import tr.CommentsUiState

object HideRefreshLoadingReducer : (CommentsUiState) -> CommentsUiState {
  override fun invoke(setState: CommentsUiState): CommentsUiState =
      setState.copy(isLoading = false)
}
