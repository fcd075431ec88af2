/*
 * Theater view model entry that declares NewskitTheaterFragmentSimple as its param type and builds
 * NewskitSimpleTheaterViewModel instances. Its constructor only hands the config and repositories
 * to SimpleTheaterViewModelEntry, and createViewModel reads them back through that superclass's
 * members.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple
import kotlin.reflect.KClass

open class NewskitSimpleTheaterViewModelEntry(appConfig: NKAppConfig,
                                         appRepository: AppRepository,
                                         theaterRepository: TheaterRepository,
                                         requestParamsBuilder: RequestParamsBuilder
): SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder) {
    override val paramType: KClass<out NewskitTheaterFragmentSimple> get() {
        return NewskitTheaterFragmentSimple::class
    }

    override val viewModelType: KClass<out NewskitSimpleTheaterViewModel> get() {
        return NewskitSimpleTheaterViewModel::class
    }

    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        // fails fast when the params are not NewskitTheaterFragmentSimple
        params as NewskitTheaterFragmentSimple
        // appConfig and the repositories here are inherited members, since plain constructor
        // parameters are not visible inside methods.
        val injected = TheaterViewModel.Injected(appConfig, appRepository, theaterRepository, requestParamsBuilder)
        // The second cast also requires the params to be TheaterFragmentParams.Simple; if they are
        // not, it throws ClassCastException even after the first cast passed.
        return NewskitSimpleTheaterViewModel(injected, params as TheaterFragmentParams.Simple)
    }
}
