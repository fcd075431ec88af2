/*
 * CommentsPageHandler applies this after a page is added. It makes the same three changes as
 * UpdateCommentsPageReducer: sdkSite from authRepository, the loading message off, and
 * commentsList from commentsState.
 */
package com.sylavel.comments

import tr.CommentsViewState

class UpdateCommentsStateReducer(private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel) :
    (CommentsViewState)->CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            sdkSite = commentsViewDiscussionViewModel.authRepository.getSdkSite(),
            showLoadingMessage = false,
            commentsList = commentsViewDiscussionViewModel.commentsState,
        )
    }
}
