/*
 * Handles a page result by replacing the view model's comments with the page's comments,
 * publishing them through commentsState and applying UpdateCommentsPageReducer. A null page sends
 * the error to ShowErrorMessageReducer. Unlike CommentsFetchHandler, it leaves topPage as it is.
 */
package com.sylavel.comments

import androidx.compose.runtime.toMutableStateList
import com.sylavel.coraltalk.model.CommentsPage

class CommentsPageLoadHandler(
    val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel
)
    : (CommentsPage?, Any?) -> Unit
{

    override fun invoke(page: CommentsPage?, p2: Any?) {
        onPageLoaded(page,p2)
    }

    private fun onPageLoaded(page: CommentsPage?, error: Any?) {
        page?.let {
            commentsViewDiscussionViewModel.comments = page.comments.toMutableStateList()
            commentsViewDiscussionViewModel.commentsState.value = commentsViewDiscussionViewModel.comments
            commentsViewDiscussionViewModel.setState(UpdateCommentsPageReducer(commentsViewDiscussionViewModel))
        }?: run {
            commentsViewDiscussionViewModel.setState(ShowErrorMessageReducer(error))
        }
    }
}
