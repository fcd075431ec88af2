/*
 * Applied after a new top-level comment is added. It points commentsList at the view model's
 * commentsState and sets inProgress to true.
 */
package com.sylavel.comments

import tr.CommentsViewState

class ShowPostingReducer(private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel) :
    (CommentsViewState)->CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(commentsList = commentsViewDiscussionViewModel.commentsState, inProgress = true)
    }
}
