/*
 * Sets isLoading to true, the same change SetLoadingStateReducer makes.
 */
package com.sylavel.comments

import tr.CommentsUiState

internal object SetSubmittingStateReducer : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(isLoading = true)
}
