/*
 * Builds the view model for collection screens from injected dependencies and CollectionParams,
 * and gives it a CollectionMenu that uses the injected TextScaleCycler.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

open class CollectionScreenViewModel(val injected: Injected, private val collectionParams: CollectionParams)
    : SimpleScreenViewModel(collectionParams, injected.barStyleApplier) {

    /**
     * Built once, during construction, and handed out on every screenMenu read, so all callers
     * share one menu instance.
     */
    private val menu: ScreenMenu = CollectionMenu(textScaleCycler, barStyleApplier)

    open class Injected(
        val textScaleCycler: TextScaleCycler,
        val barStyleApplier: BarStyleApplier
    )

    override val screenMenu get() = menu

    /**
     * Read from injected, a constructor property, so it is already set when the menu initializer
     * above runs.
     */
    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler
}
