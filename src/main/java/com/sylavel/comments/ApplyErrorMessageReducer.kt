/*
 * Stops loading and shows the error's text; a null error becomes the string "null".
 */
package com.sylavel.comments

import tr.CommentsUiState

internal class ApplyErrorMessageReducer(
    private val error: Any?,
) : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(isLoading = false, errorMessage = error.toString())
}
