/*
 * On a non-null further page, stores it as current, appends its comments to the model's list and
 * refreshes state; a null page changes nothing.
 */
package com.sylavel.comments

import androidx.compose.runtime.toMutableStateList
import com.sylavel.coraltalk.model.CommentsPage

internal class HandleAppendedPageResult(
    private val model: CommentsPageViewModel,
) : (CommentsPage?, Any?) -> Unit {
    override fun invoke(page: CommentsPage?, error: Any?) {
        if (page != null) {
            model.commentsPage = page
            model.comments.addAll(page.comments.toMutableStateList())
            model.setState(ApplyAppendedPageReducer(model))
        }
    }
}
