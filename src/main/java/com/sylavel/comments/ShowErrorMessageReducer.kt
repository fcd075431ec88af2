/*
 * Shows error.toString() as the message and hides the loading message. A null error becomes the
 * text "null".
 */
package com.sylavel.comments

import tr.CommentsViewState

class ShowErrorMessageReducer(private val error: Any?) : (CommentsViewState)-> CommentsViewState {
    override fun invoke(state: CommentsViewState): CommentsViewState {
        return state.copy(errorMessage = error.toString(),
            showLoadingMessage = false)
    }
}
