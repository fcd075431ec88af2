/*
 * Puts the close-window string resource into errorMessage, resolving it through the model's
 * application at each invoke.
 */
package com.sylavel.comments

import tr.CommentsUiState
import app.comments.StringRes

internal class ShowCloseWindowMessageReducer(
    private val model: CommentsPageViewModel,
) : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(errorMessage = model.application.getString(StringRes.edit_window_close_msg))
}
