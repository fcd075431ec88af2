/*
 * PostCommentHandler applies this when a post returns no Comment. It sets the failed-post string
 * from application resources as the error.
 */
package com.sylavel.comments

import tr.CommentsViewState

class ShowPostFailedReducer(private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel) :
    (CommentsViewState)->CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            errorMessage = commentsViewDiscussionViewModel.application.getString(R.string.failed_post_comment)
        )
    }
}
