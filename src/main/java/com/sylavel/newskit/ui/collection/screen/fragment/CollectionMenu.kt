/*
 * Supplies the options menu for collection screens: the collection_menu resource, where picking
 * text_scale calls the shared TextScaleCycler.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import android.view.MenuItem
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.sylavel.newskit.R

open class CollectionMenu(val textScaleCycler: TextScaleCycler, barStyleApplier: BarStyleApplier) : ScreenMenu(barStyleApplier) {
    override val menuRes: Int get() {
        return R.menu.collection_menu
    }

    override fun handleItemSelected(item: MenuItem) {
        // Only text_scale is handled; any other selected item id is ignored here.
        if(item.itemId == R.id.text_scale) {
            textScaleCycler.call()
        }
    }
}
