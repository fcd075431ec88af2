/*
 * Holds an optional list of bar styles. Both the list constructor and the copy constructor copy
 * them into a new list that keeps the same BarStyle objects.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.BarStyle
import java.io.Serializable

open class PublicationTheme : Serializable {
    var barStyles: List<BarStyle>? = null

    constructor()

    constructor(barStyles: List<BarStyle>?) {
        this.barStyles = barStyles?.toMutableList()
    }

    constructor(from: PublicationTheme) {
        this.barStyles = from.barStyles?.toMutableList()
    }

}
