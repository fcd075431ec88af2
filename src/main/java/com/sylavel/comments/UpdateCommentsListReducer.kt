/*
 * Applied after the first fetch. It reads sdkSite from authRepository, hides the loading message,
 * points commentsList at commentsState and sets commentsLoaded, which the other update reducers
 * leave as it is.
 */
package com.sylavel.comments

import tr.CommentsViewState

class UpdateCommentsListReducer (private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel): (CommentsViewState)->CommentsViewState{
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            sdkSite = commentsViewDiscussionViewModel.authRepository.getSdkSite(),
            showLoadingMessage = false,
            commentsList = commentsViewDiscussionViewModel.commentsState,
            commentsLoaded = true
        )
    }
}
