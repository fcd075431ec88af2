/*
 * Picks the theater entry whose paramType equals the params' runtime class and pairs it with the
 * params in a TheaterViewModelFactory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class TheaterViewModelFactoryProviderImpl(
    val entries: Set<TheaterViewModelEntry>
) : TheaterViewModelFactoryProvider {
    override fun get(params: TheaterFragmentParams): ViewModelProvider.Factory {
        // Uses exact class equality and takes the first match in set order. Params with no
        // registered class throw IllegalStateException.
        val entry = entries.firstOrNull { it.paramType == params::class }
            ?: throw IllegalStateException("Can't make ViewModel for params type: ${params::class}")
        
        return TheaterViewModelFactory(entry, params)
    }
}
