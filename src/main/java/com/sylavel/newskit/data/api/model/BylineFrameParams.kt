/*
 * Holds byline text and an optional underline drawn with it. The copy constructors build new Text
 * and UnderlineDecoration objects and leave absent ones null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class BylineFrameParams : FrameParams {
    var byline: Text? = null
    var underlineDecoration: UnderlineDecoration? = null

    constructor() : super()

    constructor(from: BylineFrameParams) : super(from) {
        byline = from.byline?.let { Text(it) }
        underlineDecoration = from.underlineDecoration?.let { UnderlineDecoration(it) }
    }

    open class UnderlineDecoration : Serializable, Verifiable {
        @ColorString
        var color: String? = null
        var colorID: String? = null
        /**
         * Stays 0 when the JSON omits it, because the no-argument constructor sets that value.
         */
        var thickness: Int = 0

        constructor()

        constructor(from: UnderlineDecoration) {
            color = from.color
            colorID = from.colorID
            thickness = from.thickness
        }
    }
}
