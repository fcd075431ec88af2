/*
 * Abstract view model that subclasses complete by supplying load and a ScreenMenu, and every open
 * method here forwards to that menu. The fragment inflates the menu, then item selections and
 * loaded screens are passed through, and updateMenu refreshes the back button and menu state.
 */
package com.news.screens.ui.screen.fragment.viewmodel

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.lifecycle.LifecycleObserver

import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.ScreenMenu

/**
 * Base view model of a Screen: loads it and drives its [ScreenMenu],
 * inflating the menu and forwarding the menu item selections.
 */
abstract class ScreenViewModel(
    private val params: ScreenFragmentParams
) : BaseViewModel(), LifecycleObserver {

    abstract fun load()

    abstract val screenMenu: ScreenMenu

    open fun inflateMenu(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        // The menu is refreshed right after inflating, so a new menu shows the current back button
        // and state.
        screenMenu.inflate(menu, inflater, fragment)
        updateMenu()
    }

    open fun handleMenuItemSelected(item: MenuItem) {
        screenMenu.handleItemSelected(item)
    }

    /**
     * currentlyVisible is ignored by this base version.
     */
    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>, currentlyVisible: Boolean = true) {
        screenMenu.onScreenLoaded(screen, screenView)
    }

    open fun updateMenu() {
        screenMenu.setBackButtonVisibility()
        screenMenu.updateState()
    }
}
