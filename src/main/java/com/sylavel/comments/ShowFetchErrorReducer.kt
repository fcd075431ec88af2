/*
 * CommentsFetchHandler applies this when no page arrives. It hides the loading message and stores
 * error.toString().
 */
package com.sylavel.comments

import tr.CommentsViewState

class ShowFetchErrorReducer (private val error: Any?): (CommentsViewState)->CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(showLoadingMessage = false, errorMessage = error.toString())
    }
}
