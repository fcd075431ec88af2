/*
 * Reducer for a retry that copies the UI state with isLoading true.
 */
package com.sylavel.comments

import tr.CommentsUiState

object ShowLoadingRetryReducer : (CommentsUiState) -> CommentsUiState {
    override fun invoke(setState: CommentsUiState): CommentsUiState = setState.copy(isLoading = true)
}
