package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class FrameLayout : Serializable, Verifiable {

    lateinit var id: String

    var wrapping: Wrapping? = null

    /**
     * Holds the raw height parsed from the JSON key "height"; the height property below wraps it.
     */
    @SerializedName("height")
    var _height: FrameLayoutHeight? = null
    /**
     * Each read builds a new Height from the value's string form followed directly by type, with
     * no separator. With no stored height it returns Height.intrinsic(). Changing the returned
     * object does not change this layout.
     */
    var height: Height
        get() = _height?.let { heightObj ->
            Height(heightObj.value.toString() + heightObj.type)
        } ?: Height.intrinsic()
        set(value) {
            // Always replaces the stored object, splitting the Height into its unit and number.
            _height = FrameLayoutHeight().apply {
                type = value.unit
                this.value = value.number
            }
        }

    var columnStart: Int = 0

    /**
     * By default a frame spans one column, starting at column 0.
     */
    var columnSpan: Int = 1

    /**
     * @return if the content needs to be ignored its container margins
     */
    @SerializedName("ignoresContainerMargin")
    var isIgnoresContainerMargin: Boolean = false
        get() = field
    /**
     * @return if the content needs to be ignored from the container gutter
     */
    @SerializedName("ignoreContainerGutter")
    var isIgnoreContainerGutter: Boolean = false
    /**
     * @return if the content this frame is referring to needs to be tucked
     */
    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false
        get() = field
    /**
     * @return if content does not need to checked for overlapping
     */
    @SerializedName("forcePosition")
    var isForcePosition: Boolean = false
        get() = field

    /**
     * Specifies the tucking tolerance of the frame.
     */
    var tuckingTolerance: Float = 0.toFloat()
        get() = field

    /**
     * Specifies the sticky behavior of the frame.
     */
    var stickyBehavior: StickyBehavior? = null
        get() = field

    /**
     * Only id is set here. The no-arg constructor below leaves it unset.
     */
    constructor(id: String) {
        this.id = id
    }

    /**
     * The copy gets its own wrapping, height and sticky behavior when they are present.
     */
    constructor(from: FrameLayout) {
        this.id = from.id
        this.wrapping = from.wrapping?.let { Wrapping(it) }
        this._height = from._height?.let { FrameLayoutHeight(it) }
        this.columnStart = from.columnStart
        this.columnSpan = from.columnSpan
        this.isIgnoresContainerMargin = from.isIgnoresContainerMargin
        this.isIgnoreContainerGutter = from.isIgnoreContainerGutter
        this.isTuckingEnabled = from.isTuckingEnabled
        this.isForcePosition = from.isForcePosition
        this.tuckingTolerance = from.tuckingTolerance
        this.stickyBehavior = from.stickyBehavior?.let { StickyBehavior(it) }
    }

    constructor()
}
