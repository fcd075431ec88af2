/*
 * Base for per-screen action bar menus. inflate records the menu and fragment, inflates menuRes
 * and applies the bar style; after that, setBackButtonVisibility and updateState act only while
 * that fragment is resumed. Subclasses supply menuRes and item handling.
 */
package com.news.screens.ui.screen.fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView

abstract class ScreenMenu(val barStyleApplier: BarStyleApplier) {

    protected lateinit var fragment: BaseContainerScreenFragment
    protected var menu: Menu? = null
    /**
     * Checking isInitialized first keeps calls made before inflate from throwing on the unset
     * lateinit fragment.
     */
    protected open val isCurrentVisibleFragment: Boolean
        get() = ::fragment.isInitialized && fragment.isResumed

    @get:MenuRes abstract val menuRes: Int
    abstract fun handleItemSelected(item: MenuItem)

    open var showsBackButton: Boolean = false

    open fun inflate(menu: Menu, inflater: MenuInflater, fragment: BaseContainerScreenFragment) {
        this.menu = menu
        this.fragment = fragment
        inflater.inflate(menuRes, menu)
        barStyleApplier.applyStyle(fragment)
    }

    open fun setBackButtonVisibility() {
        if (isCurrentVisibleFragment) {
            // The action bar may be null, in which case only the style is reapplied.
            fragment.actionBar?.setDisplayHomeAsUpEnabled(showsBackButton)
            barStyleApplier.applyStyle(fragment)
        }
    }

    fun updateState() {
        if (isCurrentVisibleFragment) {
            onStateUpdated()
        }
    }

    open fun onStateUpdated() {/* Do Nothing */}

    open fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {
        /* Do Nothing */
    }
}
