package com.sylavel.newskit.ui.article.screen.fragment

import com.news.screens.events.EventBus
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionMenu

/**
 * The view model of an article page. Its menu is the text-scale menu of collection pages; the
 * article theater activity inflates the article menu (save, share) itself.
 */
open class ArticleScreenViewModel(val injected: Injected, articleParams: ArticleParams)
    : SimpleScreenViewModel(articleParams, injected.barStyleApplier) {

    open class Injected(
        val textScaleCycler: TextScaleCycler,
        val eventBus: EventBus,
        val bookmarkManager: BookmarkManager,
        val recentlyViewedManager: RecentlyViewedManager,
        val barStyleApplier: BarStyleApplier
    )

    private val menu: ScreenMenu = CollectionMenu(injected.textScaleCycler, barStyleApplier)

    override val screenMenu get() = menu
}
