package com.sylavel.article

import app.player.ui.ArticleState

/**
 * Ignores the current article state and returns the state captured at construction.
 */
class StateReplacerH(val newState: ArticleState): (ArticleState) -> ArticleState{
    override fun invoke(old: ArticleState): ArticleState{
        return newState
    }
}
