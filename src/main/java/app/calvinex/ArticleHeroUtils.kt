package app.calvinex

import app.article.body.ContentModel
import app.article.body.DefaultHeroModel
import app.player.ui.ArticleState

/**
 * Replace the hero text in an ArticleDetailWithId state.
 */
fun ArticleState.ArticleDetailWithId.replaceHeroTextInState(
    newHeroText: String
): ArticleState.ArticleDetailWithId {
    // toMutableList copies the list, so the current state's contentModels is never changed in
    // place.
    val updatedContentModels = articleModel.contentModels.toMutableList().replaceLastHeroText(
        newHeroText = newHeroText
    )

    return copy(
        articleModel = articleModel.copy(contentModels = updatedContentModels)
    )
}

/**
 * Replace the hero text in the item models of the given article in an ArticleDetailsRoute state.
 */
fun ArticleState.ArticleDetailsRoute.replaceHeroTextInItems(
    newHeroText: String,
    articleId: String
): ArticleState.ArticleDetailsRoute {
    // A null articleUiModels skips the update and becomes an empty list on return.
    val newArticleModels = articleUiModels?.toMutableList()
    newArticleModels?.updateItemModels(
        articleId = articleId,
        updateListItemModels = { uiModels: MutableList<ContentModel> ->
            uiModels.replaceLastHeroText(newHeroText)
        }
    )
    return copy(articleUiModels = newArticleModels ?: listOf())
}

/**
 * Replace the last HeroModel, if there is one, with a copy that carries the specified text.
 * The list is changed in place and returned.
 */
fun MutableList<ContentModel>.replaceLastHeroText(
    newHeroText: String
): MutableList<ContentModel> {
    // Track the index of the last HeroModel if it exists.
    val lastHeroModelIndex = filterIsInstance<DefaultHeroModel>()
        .lastOrNull()
        ?.let { lastModel ->
            indexOf(lastModel)
        } ?: 0

    // Update the last HeroModel with the new hero text.
    val updatedHeroModel = filterIsInstance<DefaultHeroModel>().lastOrNull()?.let { lastModel ->
        lastModel.withData(lastModel.heroData.copy(heroText = newHeroText))
    }
    // Written only when a hero model exists, so the fallback index 0 never overwrites a non-hero
    // item.
    updatedHeroModel?.let { this[lastHeroModelIndex] = updatedHeroModel }

    // Returning the same list lets callers chain it or pass it as an update lambda.
    return this
}
