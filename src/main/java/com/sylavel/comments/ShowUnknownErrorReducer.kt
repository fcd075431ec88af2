/*
 * Shows the something-went-wrong string from application resources as the error and hides the
 * loading message. All other fields are copied unchanged.
 */
package com.sylavel.comments

import tr.CommentsViewState

class ShowUnknownErrorReducer(private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel) :
    (CommentsViewState)->CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            errorMessage = commentsViewDiscussionViewModel.application.getString(R.string.something_went_wrong),
            showLoadingMessage = false,
        )
    }
}
