/*
 * Registers ScreenFragmentParams.Empty as a key for the screen factory provider and declares
 * SimpleScreenViewModel as the view model type it answers with.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import kotlin.reflect.KClass

open class EmptyScreenViewModelEntry(
    val barStyleApplier: BarStyleApplier
) : ScreenViewModelEntry {
    /**
     * The provider compares this with the exact runtime class of the params, so only Empty
     * instances select this entry.
     */
    override val paramType: KClass<out ScreenFragmentParams> = ScreenFragmentParams.Empty::class
    /**
     * ScreenViewModelFactory accepts requests for this class or any of its supertypes.
     */
    override val viewModelType: KClass<out ScreenViewModel> = SimpleScreenViewModel::class
    
    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel {
        params as ScreenFragmentParams.Empty
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)
    }
}
