/*
 * Sets isCommentPostSuccessful back to false, leaving all other fields unchanged.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal object SetIdleStateReducer : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(isCommentPostSuccessful = false)
}
