/*
 * Sets only nestedLoading to true, leaving every other field, including errorMessage, unchanged.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal object ClearErrorStateReducer : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(nestedLoading = true)
}
