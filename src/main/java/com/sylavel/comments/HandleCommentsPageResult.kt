/*
 * A non-null page replaces the model's comment list and state; a null page shows the error
 * instead.
 */
package com.sylavel.comments

import androidx.compose.runtime.toMutableStateList
import com.sylavel.coraltalk.model.CommentsPage

internal class HandleCommentsPageResult(
    private val model: CommentsPageViewModel,
) : (CommentsPage?, Any?) -> Unit {
    override fun invoke(page: CommentsPage?, error: Any?) {
        if (page != null) {
            model.commentsPage = page
            model.comments = page.comments.toMutableStateList()
            // Must precede setState, because ApplyPageLoadedReducer reads commentsState for the
            // new list.
            model.commentsState.value = model.comments
            model.setState(ApplyPageLoadedReducer(model))
        } else {
            model.setState(ApplyErrorMessageReducer(error))
        }
    }
}
