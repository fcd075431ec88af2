/*
 * A function object that ignores the state it is given and always returns SingleArticleDetail
 * holding the article passed at construction, so it can be used wherever a state-update function
 * is expected.
 */
package com.sylavel.article

import app.article.body.ArticleListItem
import app.player.ui.ArticleState

// =========================================================================
// Supporting Lambda
// =========================================================================

/**
 * Lambda that transitions the article state to SingleArticleDetail.
 */
class SetStateLambda(
    private val article: ArticleListItem
) : (ArticleState) -> ArticleState {
    override fun invoke(state: ArticleState): ArticleState = buildState(state)

    private fun buildState(state: ArticleState): ArticleState {
        return ArticleState.SingleArticleDetail(article)
    }
}
