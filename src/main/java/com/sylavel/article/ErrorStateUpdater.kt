/*
 * Replaces any article state with an error holding the exception's message, or a default text.
 */
package com.sylavel.article

import app.player.ui.ArticleState

class ErrorStateUpdater(private val error: Exception): (ArticleState) -> ArticleState{
    override fun invoke(state: ArticleState): ArticleState{
        return ArticleState.ArticleError(error.message?: "An error occurred")
    }
}
