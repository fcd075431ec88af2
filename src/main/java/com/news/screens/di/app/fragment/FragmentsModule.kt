/*
 * Creates the view-model entries for screens and theaters and gathers each kind into a set. The
 * matching factory provider searches that set by params class. Both screen entry providers return
 * the ScreenViewModelEntry interface so they can join one set, and each theater entry joins a
 * separate TheaterViewModelEntry set.
 */
package com.news.screens.di.app.fragment

import com.news.screens.SKAppConfig
import com.news.screens.di.app.fragment.viewmodel.EmptyScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProviderImpl
import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProviderImpl
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.screen.fragment.BarStyleApplier

class FragmentsModule {
    /**
     * Declared as ScreenViewModelEntry, not the concrete class, so it can sit in the same entry
     * set as the simple screen entry.
     */
    fun providesEmptyScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry =
        EmptyScreenViewModelEntry(barStyleApplier)
    
    fun providesScreenViewModelFactoryProvider(entries: @JvmSuppressWildcards Set<ScreenViewModelEntry>): ScreenViewModelFactoryProvider =
        ScreenViewModelFactoryProviderImpl(entries)
    
    fun providesSimpleScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry =
        SimpleScreenViewModelEntry(barStyleApplier)
    
    /**
     * The four dependencies are held by the entry and passed into every theater view model it
     * creates.
     */
    fun providesSimpleTheaterViewModelEntry(
        appConfig: SKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry =
        SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder)
    
    fun providesTheaterViewModelFactoryProvider(entries: @JvmSuppressWildcards Set<TheaterViewModelEntry>): TheaterViewModelFactoryProvider =
        TheaterViewModelFactoryProviderImpl(entries)
}
