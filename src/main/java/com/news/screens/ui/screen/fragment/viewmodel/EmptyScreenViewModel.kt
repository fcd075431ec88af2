/*
 * View model for screens opened with Empty params: load does nothing, and the menu is an
 * EmptyScreenMenu driven by the given bar style applier.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.EmptyScreenMenu
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

internal class EmptyScreenViewModel(
    private val emptyParams: ScreenFragmentParams.Empty,
    val barStyleApplier: BarStyleApplier
) : ScreenViewModel(emptyParams) {

    /**
     * Exposes the params with their narrower Empty type.
     */
    val params: ScreenFragmentParams.Empty
        get() = emptyParams

    override val screenMenu: ScreenMenu = EmptyScreenMenu(barStyleApplier)

    override fun load() {}
}
