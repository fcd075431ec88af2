/*
 * Handles the result of a call that returns an updated Comment. The Comment, its position and the
 * text go to callUpdateReplyBody. Any other result, null included, sets the edit-window-close
 * string as the error through ClearErrorStateReducer. It also sends that same string as a
 * ShowMessage event.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.Comment
import tr.CommentsEvent

class PostCommentResultHandler(
    private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel,
    private val position: Int,
    private val text: String,

) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        handleResult(p1)
    }

    fun handleResult(result: Any?){
        when(result){
            is Comment -> commentsViewDiscussionViewModel.callUpdateReplyBody(result, position, text)
            else -> {
                commentsViewDiscussionViewModel.setState(ClearErrorStateReducer(commentsViewDiscussionViewModel))
                val message = commentsViewDiscussionViewModel.application.getString(R.string.edit_window_close_msg)
                commentsViewDiscussionViewModel.sendEvent(CommentsEvent.ShowMessage(message))
            }
        }
    }
}
