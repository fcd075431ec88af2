/*
 * Applies a like request's result to the model's comments. A LikeAction raises the
 * "LikeActionSummary" of the comment with the same id, or adds one with count 1, then publishes
 * the list and pushes a state update. Any other result, null included, emits the like-error
 * effect.
 */
package com.sylavel.comments

import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.LikeAction

class LikeActionCallback (private val model: CommentsPageViewModel, private val comment: Comment) :
  (Any?) -> Unit {
  override fun invoke(result: Any?) {
    when (result) {
      is LikeAction -> {
        val newComments = model.comments
        val indexToReplace = newComments.indexOfFirst { it.id == comment.id }
        // If no comment has that id, the list is republished unchanged.
        if (indexToReplace != -1) {
          val commentToReplace = newComments[indexToReplace]
          // Work on copies so the summaries of the old comment stay untouched
          val actionSummaries = commentToReplace.actionSummaries?.map {
            it.copy()
          } ?: mutableListOf()
          val actionSummary = actionSummaries.firstOrNull { it.typename == "LikeActionSummary" }
          if (actionSummary == null) {
            (actionSummaries as MutableList<ActionSummary>).add(ActionSummary("LikeActionSummary", 1,
                CurrentUser(result.user, result.id)))
          } else {
            // For example, a summary with count 3 becomes 4 and records the liking user.
            actionSummary.count += 1
            actionSummary.currentUser = CurrentUser(result.user, result.id)
          }
          newComments[indexToReplace] = commentToReplace.copy(actionSummaries = actionSummaries)
        }
        // This is set before setState because UpdateCommentsReducer reads commentsState.
        model.commentsState.value = newComments
        model.setState(UpdateCommentsReducer(model))
      }
      else -> model.setEffect(LikeErrorEffectProvider)
    }
  }
}
