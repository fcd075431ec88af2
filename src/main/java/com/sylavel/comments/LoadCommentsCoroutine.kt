package com.sylavel.comments

/**
 * A null id skips the request and shows the missing-id error instead.
 */
suspend fun CommentsViewDiscussionViewModel.loadComments(articleId: String?){
    articleId?.let { idValue ->
        setState(ShowBusyReducer)
        // Loads the first page of 10 comments for the article
        repository.loadComments(idValue, 10, sortOrder, sortField, sortOption, CommentsFetchHandler(this@loadComments))
    } ?: run {
        setState(ArticleIdMissingReducer)
    }
}
