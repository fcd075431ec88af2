/*
 * Folds fetched comment metadata into the UI state, refreshing the user name and copying the
 * metadata's closed flag into isAssetClosed.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.CommentMetaData
import tr.CommentsUiState

internal class ApplyCommentMetaDataReducer(
    private val commentMetaData: CommentMetaData,
    private val model: CommentsPageViewModel,
) : (CommentsUiState) -> CommentsUiState {
    override fun invoke(s: CommentsUiState): CommentsUiState =
        s.copy(
            userName = model.authRepository.getUserName(),
            isAssetClosed = commentMetaData.isClosed
        )
}
