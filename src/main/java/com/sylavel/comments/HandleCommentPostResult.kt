/*
 * Handles a comment body update result: a Comment replaces the body at index through the model;
 * anything else, null included, reports the close-window message.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.Comment
import commentspage.CommentsPageEvent
import app.comments.StringRes

internal class HandleCommentPostResult(
    private val model: CommentsPageViewModel,
    private val index: Int,
    private val body: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (result) {
            is Comment -> model.replaceCommentBody(result, index, body)
            else -> {
                model.setState(ShowCloseWindowMessageReducer(model))
                // The same resource text is set in state and sent as an event.
                val msg = model.application.getString(StringRes.edit_window_close_msg)
                model.sendEvent(CommentsPageEvent.ShowMessage(msg))
            }
        }
    }
}
