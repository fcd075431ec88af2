/*
 * Refreshes only sdkSite from authRepository.getSdkSite(). Comments, flags and the error message
 * are copied unchanged.
 */
package com.sylavel.comments

import tr.CommentsViewState

class UpdateCountReducer(private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel) :
    (CommentsViewState)->CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            sdkSite = commentsViewDiscussionViewModel.authRepository.getSdkSite(),
        )
    }
}
