/*
 * Holds the list of bar styles for a theme. The copy constructor copies each BarStyle through
 * BarStyle's copy constructor.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.BarStyle
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Theme() : Serializable, Verifiable {

    constructor(barStyles: List<BarStyle>) : this() {
        this.barStyles = barStyles
    }

    constructor(from: Theme) : this() {
        this.barStyles = from.barStyles.map { BarStyle(it) }
    }

    /**
     * This is lateinit, so reading it before it is set throws.
     */
    lateinit var barStyles: List<BarStyle>

}
