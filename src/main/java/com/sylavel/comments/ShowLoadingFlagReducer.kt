/*
 * A reducer that returns a copy of the state with isLoading set to true and every other field
 * unchanged.
 */
package com.sylavel.comments

import tr.CommentsViewState

internal object ShowLoadingFlagReducer : (CommentsViewState) -> CommentsViewState {

    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(isLoading = true)
    }

}
