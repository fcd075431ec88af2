/*
 * CommentsPageLoadHandler applies this. It refreshes sdkSite from authRepository, hides the
 * loading message and points commentsList at commentsState, leaving commentsLoaded as it is.
 */
package com.sylavel.comments

import tr.CommentsViewState

class UpdateCommentsPageReducer(private val comments: CommentsViewDiscussionViewModel) :
    (CommentsViewState)->CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            sdkSite = comments.authRepository.getSdkSite(),
            showLoadingMessage = false,
            commentsList = comments.commentsState,
        )
    }
}
