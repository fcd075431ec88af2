/*
 * Sets the error message to the edit-window-close string from the view model's application
 * resources, and copies every other field of the state unchanged.
 */
package com.sylavel.comments

import tr.CommentsViewState

class ClearErrorStateReducer(private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel) :
    (CommentsViewState)->CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            errorMessage = commentsViewDiscussionViewModel.application.getString(R.string.edit_window_close_msg)
        )
    }
}
