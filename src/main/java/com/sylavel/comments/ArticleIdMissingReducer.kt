/*
 * Turns off the loading message and sets a fixed error text, copying every other field unchanged.
 */
package com.sylavel.comments

import tr.CommentsViewState

object ArticleIdMissingReducer : (CommentsViewState) -> CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            showLoadingMessage = false,
            errorMessage = "ArticleId is null",
        )
    }
}
