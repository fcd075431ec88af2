/*
 * Screen view model entry for article screens: it reports ArticleParams and ArticleScreenViewModel
 * as its types and builds each view model from its stored dependencies plus the screen params.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.article.screen.fragment.ArticleScreenViewModel
import com.sylavel.newskit.ui.collection.BookmarkManager
import kotlin.reflect.KClass

open class ArticleScreenViewModelEntry(
    val textScaleCycler: TextScaleCycler,
    val eventBus: EventBus,
    val bookmarkManager: BookmarkManager,
    val recentlyViewedManager: RecentlyViewedManager,
    barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    override val paramType: KClass<out ArticleParams> get() {
        return ArticleParams::class
    }

    override val viewModelType: KClass<out ArticleScreenViewModel> get() {
        return ArticleScreenViewModel::class
    }

    /**
     * Builds a new view model on each call and bundles the five dependencies into Injected.
     * barStyleApplier here is the inherited member, because its constructor parameter is not a
     * property. Params of any other type throw ClassCastException at the cast.
     */
    override fun createViewModel(params: ScreenFragmentParams): ArticleScreenViewModel {
        return ArticleScreenViewModel(
            ArticleScreenViewModel.Injected(
                textScaleCycler,
                eventBus,
                bookmarkManager,
                recentlyViewedManager,
                barStyleApplier
            ),
            params as ArticleParams
        )
    }
}
