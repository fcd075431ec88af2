/*
 * Clears only isLoading; every other UI state field is kept.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal object ResetStateReducer : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState = s.copy(isLoading = false)
}
