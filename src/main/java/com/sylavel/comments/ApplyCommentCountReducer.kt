/*
 * Copies the UI state, refreshing only the user name from the model's auth repository.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal class ApplyCommentCountReducer(
    private val model: CommentsPageViewModel,
) : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(userName = model.authRepository.getUserName())
}
