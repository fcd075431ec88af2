package com.sylavel.theaustralian.ui.section

import io.reactivex.functions.Consumer

/**
 * The pager listener's page callback of the section screen: the selected page's position goes to
 * the given function.
 */
class PageSelectedListener(private val onPageSelected: (Int) -> Unit) : Consumer<Int> {

    override fun accept(position: Int) = onPageSelected(position)
}
