/*
 * Applies a fetched user comment status to the UI state and refreshes the user name and comment
 * list with it; loading flags are untouched.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.UserCommentsStatus
import tr.CommentsUiState

internal class ApplyUserStatusReducer(
    private val model: CommentsPageViewModel,
    private val status: UserCommentsStatus,
) : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(
            userName = model.authRepository.getUserName(),
            commentList = model.commentsState,
            userCommentsStatus = status
        )
}
