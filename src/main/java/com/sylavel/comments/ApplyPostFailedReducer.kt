/*
 * Stateless reducer that sets a fixed post-failure error message and leaves the loading flags
 * alone.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal object ApplyPostFailedReducer : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(errorMessage = "Failed to post comment")
}
