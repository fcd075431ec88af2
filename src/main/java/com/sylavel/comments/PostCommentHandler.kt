/*
 * Handles the result of posting a comment. When position is -1, a returned Comment is put at index
 * 0 of the comments list and ShowPostingReducer is applied. For any other position, the Comment,
 * the text and the position go to callAddReplyAt. Any result that is not a Comment, null included,
 * applies ShowPostFailedReducer.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.Comment

class PostCommentHandler(
    private val position: Int,
    private val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel,
    private val text: String,
) : (Any?)->Unit {

    override fun invoke(p1: Any?) {
        handleResult(p1)
    }

    fun handleResult(result: Any?){
        when(result){
            is Comment -> {
                // A position of -1 means a new top-level comment rather than a reply
                if(position == -1)
                {
                    (commentsViewDiscussionViewModel).comments.add(0, result)
                    commentsViewDiscussionViewModel.setState(ShowPostingReducer(commentsViewDiscussionViewModel))
                }
                else
                commentsViewDiscussionViewModel.callAddReplyAt(text, result, position)
            }
            else -> {
                commentsViewDiscussionViewModel.setState(ShowPostFailedReducer(commentsViewDiscussionViewModel))
            }
        }
    }
}
