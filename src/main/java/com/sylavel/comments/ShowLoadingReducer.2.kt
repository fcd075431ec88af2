/*
 * Sets showLoadingMessage to true, the same change ShowBusyReducer makes.
 */
package com.sylavel.comments

import tr.CommentsViewState

object ShowLoadingReducer : (CommentsViewState)-> CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(showLoadingMessage = true)
    }
}
