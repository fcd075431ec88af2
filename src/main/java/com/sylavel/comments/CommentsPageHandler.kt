/*
 * Handles a further page of comments. The page becomes the top page, its comments are added to the
 * existing list, and UpdateCommentsStateReducer refreshes the view state. A null page changes
 * nothing.
 */
package com.sylavel.comments

import androidx.compose.runtime.toMutableStateList
import com.sylavel.coraltalk.model.CommentsPage

class CommentsPageHandler(
    val commentsViewDiscussionViewModel: CommentsViewDiscussionViewModel
)
    : (CommentsPage?, Any?) -> Unit
{
    override fun invoke(page: CommentsPage?, p2: Any?) {
        onPageLoaded(page,p2)
    }

    private fun onPageLoaded(page: CommentsPage?, error: Any?) {
        page?.let {
            commentsViewDiscussionViewModel. topPage = page

            // Appends rather than replaces, so comments from earlier pages stay ahead of this
            // page's.
            commentsViewDiscussionViewModel.comments.addAll(page.comments.toMutableStateList())
            commentsViewDiscussionViewModel.setState(UpdateCommentsStateReducer(commentsViewDiscussionViewModel))
        }
    }
}
