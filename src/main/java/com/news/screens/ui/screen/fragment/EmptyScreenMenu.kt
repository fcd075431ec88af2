/*
 * Screen menu that inflates an empty menu resource and ignores every item selection.
 */
package com.news.screens.ui.screen.fragment

import android.view.MenuItem
import com.news.screens.R

open class EmptyScreenMenu(barStyleApplier: BarStyleApplier) : ScreenMenu(barStyleApplier) {

    override val menuRes get() = R.menu.empty_menu

    override fun handleItemSelected(item: MenuItem) {/* Do nothing */
    }
}
