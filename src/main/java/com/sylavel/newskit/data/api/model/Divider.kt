/*
 * Describes a divider line by color string or color id, width and stroke type. The enum maps the
 * JSON strings SOLID, DASHED and DOTTED to its constants.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class Divider : Serializable, Verifiable {
    @ColorString
    var color: String? = null
    var colorID: String? = null
    /**
     * Nullable, so an absent width stays null rather than becoming 0.
     */
    var width: Int? = null
    var type: Type? = null

    constructor()

    constructor(from: Divider) {
        color = from.color
        colorID = from.colorID
        width = from.width
        type = from.type
    }

    enum class Type {
        @SerializedName(value = "SOLID")
        SOLID,

        @SerializedName(value = "DASHED")
        DASHED,

        @SerializedName(value = "DOTTED")
        DOTTED
    }
}
