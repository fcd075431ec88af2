/*
 * Serializable theme that holds an optional list of bar styles, with a copy constructor that gives
 * the copy its own list.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle

import java.io.Serializable

open class EditionTheme : Serializable {
    var barStyles: List<BarStyle>? = null

    constructor()

    constructor(from: EditionTheme) {
        this.barStyles = from.barStyles?.toList()
    }
}
