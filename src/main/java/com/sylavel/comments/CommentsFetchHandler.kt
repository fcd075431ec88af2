/*
 * Handles the result of the first comments fetch. A non-null page becomes the view model's top
 * page, and its comments replace the comments list before UpdateCommentsListReducer runs. A null
 * page passes the error to ShowFetchErrorReducer instead.
 */
package com.sylavel.comments

import androidx.compose.runtime.toMutableStateList
import com.sylavel.coraltalk.model.CommentsPage

class CommentsFetchHandler(
    val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel
)
    : (CommentsPage?, Any?) -> Unit
{

    override fun invoke(page: CommentsPage?, p2: Any?) {
        onPageLoaded(page,p2)
    }

    private fun onPageLoaded(page: CommentsPage?, error: Any?) {
        page?.let {
            commentsViewDiscussionViewModel.topPage = page
            commentsViewDiscussionViewModel.comments = page.comments.toMutableStateList()
            // Must be set before setState, because the reducer copies commentsState into the view
            // state.
            commentsViewDiscussionViewModel.commentsState.value = commentsViewDiscussionViewModel.comments
            commentsViewDiscussionViewModel.setState(UpdateCommentsListReducer(commentsViewDiscussionViewModel))
        }?: run {
            commentsViewDiscussionViewModel.setState(ShowFetchErrorReducer(error))
        }
    }
}
