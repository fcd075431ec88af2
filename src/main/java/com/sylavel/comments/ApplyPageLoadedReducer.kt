/*
 * State after a comment page replaces the list: fresh user name, the model's comment list,
 * isLoading cleared, nestedLoading left as is.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal class ApplyPageLoadedReducer(
    private val model: CommentsPageViewModel,
) : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(
            userName = model.authRepository.getUserName(),
            isLoading = false,
            commentList = model.commentsState
        )
}
