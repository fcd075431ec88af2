/*
 * After a top-level post, republishes the model's comment list and sets isCommentPostSuccessful to
 * true.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal class ApplySubmittingFlagReducer(
    private val model: CommentsPageViewModel,
) : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(commentList = model.commentsState, isCommentPostSuccessful = true)
}
