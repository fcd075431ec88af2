/*
 * Sets isCommentPostSuccessful to true, copying every other UI state field unchanged.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal object SetRefreshingStateReducer : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(isCommentPostSuccessful = true)
}
