/*
 * Reducer that returns a copy of the UI state with isLoading set.
 */
package com.sylavel.comments

import tr.CommentsUiState

object ShowLoadingReducer : (CommentsUiState) -> CommentsUiState {
  override fun invoke(setState: CommentsUiState): CommentsUiState = setState.copy(isLoading = true)
}
