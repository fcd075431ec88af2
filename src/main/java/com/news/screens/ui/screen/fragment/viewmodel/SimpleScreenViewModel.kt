/*
 * View model for Simple params with an EmptyScreenMenu, calling its no-op load once at
 * construction.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

open class SimpleScreenViewModel(
    val params: ScreenFragmentParams.Simple,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(params) {

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    /**
     * This runs after screenMenu above is set, because Kotlin runs initialisers and init blocks in
     * source order.
     */
    init {
        load()
    }

    override fun load() {}
}
