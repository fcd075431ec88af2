/*
 * Handles the result of a like request. A LikeAction result passes each comment the view model
 * holds, along with the liked comment, to callUpdateLikeSummary. Any other result, null included,
 * emits LikeFailedEffect instead.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.LikeAction

internal class LikeResultHandler(
    private val model: CommentsViewDiscussionViewModel,
    private val comment: Comment
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        onLikeResult(result)
    }

    private fun onLikeResult(result: Any?) {
        if (result is LikeAction) {
            model.getComments().forEach { CommentsViewDiscussionViewModel.callUpdateLikeSummary(model, it, comment) }
        } else {
            model.setEffect(LikeFailedEffect)
        }
    }

}
