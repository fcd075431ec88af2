/*
 * Provider methods that build the view model entries for article screens, collection screens and
 * simple theaters. Each method only forwards its arguments into a new entry object, so calling a
 * method twice yields two separate entries that share the dependencies passed in.
 */
package com.sylavel.newskit.di.app.fragment

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.di.app.fragment.viewmodel.ArticleScreenViewModelEntry
import com.sylavel.newskit.di.app.fragment.viewmodel.CollectionScreenViewModelEntry
import com.sylavel.newskit.di.app.fragment.viewmodel.NewskitSimpleTheaterViewModelEntry
import com.sylavel.newskit.ui.collection.BookmarkManager

class NewsKitFragmentsModule {

    fun providesArticleScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        bookmarkManager: BookmarkManager,
        eventBus: EventBus,
        recentlyViewedManager: RecentlyViewedManager,
        barStyleApplier: BarStyleApplier
    ) : ScreenViewModelEntry {
        // The entry takes eventBus before bookmarkManager, the reverse of this method's parameter
        // order; their distinct types stop a swapped call from compiling.
        return ArticleScreenViewModelEntry(textScaleCycler, eventBus, bookmarkManager, recentlyViewedManager, barStyleApplier)
    }

    fun providesCollectionScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        barStyleApplier: BarStyleApplier
    ) : ScreenViewModelEntry {
        // Collection screens get only the text scale cycler and the bar style applier; bookmarks,
        // events and recently viewed tracking are not passed in.
        return CollectionScreenViewModelEntry(textScaleCycler, barStyleApplier)
    }

    fun providesSimpleTheaterViewModelEntry(appConfig: NKAppConfig,
                                            appRepository: AppRepository,
                                            theaterRepository: TheaterRepository,
                                            requestParamsBuilder: RequestParamsBuilder
    ) : TheaterViewModelEntry {
        // Arguments are forwarded in the same order that the entry's constructor declares them.
        return NewskitSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder)
    }
}
