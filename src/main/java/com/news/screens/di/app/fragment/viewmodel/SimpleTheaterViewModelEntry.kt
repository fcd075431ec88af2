/*
 * Maps TheaterFragmentParams.Simple to SimpleTheaterViewModel, holding the app config, both
 * repositories and the request params builder. Each call to createViewModel bundles these into a
 * new TheaterViewModel.Injected.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.SKAppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import kotlin.reflect.KClass

open class SimpleTheaterViewModelEntry(
    val appConfig: SKAppConfig,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val requestParamsBuilder: RequestParamsBuilder
) : TheaterViewModelEntry {
    override val paramType: KClass<out TheaterFragmentParams.Simple> = TheaterFragmentParams.Simple::class
    /**
     * Narrower than TheaterViewModel, so TheaterViewModelFactory accepts requests for
     * SimpleTheaterViewModel, for TheaterViewModel or for any supertype.
     */
    override val viewModelType: KClass<out SimpleTheaterViewModel> = SimpleTheaterViewModel::class
    
    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        // Safe when params arrive from TheaterViewModelFactoryProviderImpl, which picked this
        // entry by exact class. Other params throw ClassCastException here.
        val simple = params as TheaterFragmentParams.Simple
        return SimpleTheaterViewModel(
            TheaterViewModel.Injected(appConfig, appRepository, theaterRepository, requestParamsBuilder),
            simple
        )
    }
}
