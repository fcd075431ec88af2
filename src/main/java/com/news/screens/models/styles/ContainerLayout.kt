package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class ContainerLayout : Serializable, Verifiable {

    lateinit var margins: Margin

    /**
     * The JSON key stays "tuckingEnabled" whatever the Kotlin property is called. Renaming the
     * property must keep this annotation, or Gson stops mapping the field.
     */
    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false


    /**
     * columns and gutter stay 0 unless the input sets them.
     */
    var columns: Int = 0

    var gutter: Int = 0

    constructor()
    /**
     * @param isTuckingEnabled Defines if tucking is enabled in the container. If this is enables it will allow to the frames to be tucked
     * @param columns the number of columns that the container will have
     * @param gutter the size of the gutter
     * @param margins defines the margins for the container
     */
    constructor(isTuckingEnabled: Boolean, columns: Int, gutter: Int, margins: Margin) {
        this.isTuckingEnabled = isTuckingEnabled
        this.columns = columns
        this.gutter = gutter
        this.margins = margins
    }

    /**
     * Margins are copied into a new Margin, and this throws if they are unset on the source.
     */
    constructor(from: ContainerLayout) {
        this.margins = Margin(from.margins)
        this.isTuckingEnabled = from.isTuckingEnabled
        this.columns = from.columns
        this.gutter = from.gutter
    }
}
