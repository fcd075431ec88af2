/*
 * Screen view model entry for collection screens. It declares CollectionParams and
 * CollectionScreenViewModel as its types and creates a view model from the text scale cycler, the
 * bar style applier and the params.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionScreenViewModel
import kotlin.reflect.KClass

open class CollectionScreenViewModelEntry(
    val textScaleCycler: TextScaleCycler,
    barStyleApplier: BarStyleApplier
): SimpleScreenViewModelEntry(barStyleApplier) {

    override val paramType: KClass<out CollectionParams> get() {
        return CollectionParams::class
    }

    override val viewModelType: KClass<out CollectionScreenViewModel> get() {
        return CollectionScreenViewModel::class
    }

    /**
     * Creates a fresh view model on each call. barStyleApplier resolves to the superclass member,
     * and params that are not CollectionParams throw ClassCastException.
     */
    override fun createViewModel(params: ScreenFragmentParams): CollectionScreenViewModel {
        return CollectionScreenViewModel(
            CollectionScreenViewModel.Injected(textScaleCycler, barStyleApplier),
            params as CollectionParams
        )
    }
}
