/*
 * Applies fetched comment metadata: publishes the comment count, folds the closed flag into UI
 * state, then emits MetaDataUpdated only after the state is updated.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.CommentMetaData
import commentspage.CommentsPageEvent

internal class HandleCommentMetaDataResult(
    private val model: CommentsPageViewModel,
) : (CommentMetaData, Exception?) -> Unit {
    override fun invoke(commentMetaData: CommentMetaData, error: Exception?) {
        model.commentCount.value = commentMetaData.commentsCount
        model.setState(ApplyCommentMetaDataReducer(commentMetaData, model))
        model.sendEvent(CommentsPageEvent.MetaDataUpdated)
    }
}
