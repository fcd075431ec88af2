/*
 * Stores a story's comment count in the view model's map, then republishes the count state rebuilt
 * from that whole map.
 */
package com.sylavel.article

import com.sylavel.coraltalk.model.CommentMetaData

class CommentCountCallback(
    private val model: ArticleViewModel,
    private val storyId: String
): (CommentMetaData, Exception?) -> Unit{
    override fun invoke(result: CommentMetaData, error: Exception?) {
        model.commentCounts[storyId] = result.commentsCount
        model.commentCountState.value = model.commentCountState.value
            .withCountMap(model.commentCounts)
    }
}
