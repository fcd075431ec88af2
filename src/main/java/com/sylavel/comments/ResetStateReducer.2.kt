/*
 * Clears the inProgress flag and copies every other field of the state unchanged.
 */
package com.sylavel.comments

import tr.CommentsViewState

object ResetStateReducer : (CommentsViewState)-> CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(
            inProgress = false)
    }
}
