/*
 * Chooses the screen entry whose paramType equals the runtime class of the given params and wraps
 * the two in a ScreenViewModelFactory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class ScreenViewModelFactoryProviderImpl(
    val entries: Set<ScreenViewModelEntry>
) : ScreenViewModelFactoryProvider {
    override fun get(params: ScreenFragmentParams): ViewModelProvider.Factory {
        // The test is exact class equality, so a subclass of a registered params type finds no
        // entry. If two entries share a params type, set iteration order decides which one is
        // used.
        val entry = entries.firstOrNull { it.paramType == params::class }
            ?: throw IllegalStateException("Can't make ViewModel for params type: ${params::class}")
        
        return ScreenViewModelFactory(entry, params)
    }
}
