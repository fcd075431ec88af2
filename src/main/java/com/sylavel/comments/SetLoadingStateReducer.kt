/*
 * Sets isLoading to true, copying every other UI state field unchanged.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal object SetLoadingStateReducer : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(isLoading = true)
}
