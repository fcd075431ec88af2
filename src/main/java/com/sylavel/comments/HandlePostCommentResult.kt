/*
 * Handles a new-comment post result: a top-level Comment is inserted first and state republished,
 * a reply is handed to the model, and both emit CommentPosted; any other result sets a failure
 * message.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.Comment
import commentspage.CommentsPageEvent

internal class HandlePostCommentResult(
    private val index: Int,
    private val model: CommentsPageViewModel,
    private val body: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (result) {
            is Comment -> {
                // -1 marks a top-level comment; any other index is the parent of a reply
                if (index == -1) {
                    // Index 0 puts the new top-level comment at the head of the list.
                    model.comments.add(0, result)
                    model.setState(ApplySubmittingFlagReducer(model))
                    model.sendEvent(CommentsPageEvent.CommentPosted)
                } else {
                    model.addReplyFromModel(body, result, index)
                    model.sendEvent(CommentsPageEvent.CommentPosted)
                }
            }
            else -> {
                model.setState(ApplyPostFailedReducer)
            }
        }
    }
}
