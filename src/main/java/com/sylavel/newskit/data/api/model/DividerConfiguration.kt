/*
 * Holds a divider's color string or color id and an integer width, which is 0 unless set. The copy
 * constructor copies all three fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * Divider line configuration representation
 */
open class DividerConfiguration : Serializable, Verifiable {
    @ColorString
    var color: String? = null
    var colorID: String? = null
    var width: Int = 0

    constructor()

    constructor(from: DividerConfiguration){
        color = from.color
        colorID = from.colorID
        width = from.width
    }
}
