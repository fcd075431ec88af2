/*
 * Sets showLoadingMessage to true. loadComments applies it before it requests the first page.
 */
package com.sylavel.comments

import tr.CommentsViewState

object ShowBusyReducer : (CommentsViewState) -> CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            showLoadingMessage = true,
        )
    }
}
