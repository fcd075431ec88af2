/*
 * Maps ScreenFragmentParams.Simple to SimpleScreenViewModel, injecting the shared bar style
 * applier into each view model it creates.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import kotlin.reflect.KClass

open class SimpleScreenViewModelEntry(
    val barStyleApplier: BarStyleApplier
) : ScreenViewModelEntry {
    /**
     * The provider selects this entry only when the params' runtime class is exactly Simple.
     */
    override val paramType: KClass<out ScreenFragmentParams.Simple> = ScreenFragmentParams.Simple::class
    override val viewModelType: KClass<out ScreenViewModel> = SimpleScreenViewModel::class
    
    /**
     * The cast holds for params routed by ScreenViewModelFactoryProviderImpl, which matched on
     * this class. A direct call with other params throws ClassCastException.
     */
    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel =
        SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)
}
