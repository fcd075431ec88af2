/*
 * Produces the UI state after an appended comment page: fresh user name, the model's comment list,
 * and both loading flags cleared.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal class ApplyAppendedPageReducer(
    private val model: CommentsPageViewModel,
) : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(
            userName = model.authRepository.getUserName(),
            isLoading = false,
            commentList = model.commentsState,
            nestedLoading = false
        )
}
