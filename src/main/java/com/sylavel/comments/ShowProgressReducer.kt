/*
 * Sets inProgress to true, the flag that ResetStateReducer clears.
 */
package com.sylavel.comments

import tr.CommentsViewState

object ShowProgressReducer : (CommentsViewState)->CommentsViewState{
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(inProgress = true)
    }
}
