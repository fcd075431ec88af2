/*
 * Holds a frame's background colour, colour ID and margins as a default Layout plus optional
 * portrait and landscape overrides. The orientation getters take an Android Configuration
 * orientation constant and return the matching override's value when that override exists.
 * Otherwise they fall back to default. default is lateinit, so it must be set before any getter or
 * the copy constructor runs.
 */
package com.news.screens.models.styles

import android.content.res.Configuration
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class FrameStyle : Serializable, Verifiable {

    lateinit var identifier: String
    lateinit var default: Layout
    var portrait: Layout? = null
    var landscape: Layout? = null

    /**
     * Orientation-independent shortcuts that read straight from default and ignore portrait and
     * landscape.
     */
    @ColorString
    val backgroundColor: String?
        get() = default.backgroundColor

    val margins: Margin
        get() = default.margins

    /**
     * An existing override wins even when its colour is null: if portrait is set with a null
     * backgroundColor, ORIENTATION_PORTRAIT returns null, not default's colour. Any other
     * orientation value goes straight to default.
     */
    fun getBackgroundColor(orientation: Int): String? {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> portrait?.let { return it.backgroundColor }
            Configuration.ORIENTATION_LANDSCAPE -> landscape?.let { return it.backgroundColor }
        }

        return default.backgroundColor
    }

    fun getBackgroundColorID(orientation: Int): String? {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> portrait?.let { return it.backgroundColorID }
            Configuration.ORIENTATION_LANDSCAPE -> landscape?.let { return it.backgroundColorID }
        }

        return default.backgroundColorID
    }

    /**
     * Layout.margins is non-null, so margin stays null only when no matching override exists, and
     * only then is default used.
     */
    fun getMargins(orientation: Int): Margin? {
        var margin: Margin? = null
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> portrait?.let { margin = it.margins }
            Configuration.ORIENTATION_LANDSCAPE -> landscape?.let { margin = it.margins }
        }

        if (margin == null) {
            margin = default.margins
        }

        return margin
    }

    constructor()

    constructor(identifier: String) {
        this.identifier = identifier
    }

    /**
     * Each Layout goes through Layout's copy constructor, so the copy gets its own Margin objects.
     */
    constructor(from: FrameStyle) {
        this.identifier = from.identifier
        this.default = Layout(from.default)
        this.portrait = from.portrait?.let { Layout(it) }
        this.landscape = from.landscape?.let { Layout(it) }
    }


    /**
     * Per-orientation settings; margins starts as an empty Margin() rather than null.
     */
    open class Layout : Serializable, Verifiable {
        @ColorString
        var backgroundColor: String? = null
        var backgroundColorID: String? = null
        var margins: Margin = Margin()

        constructor()

        constructor(from: Layout) {
            this.backgroundColor = from.backgroundColor
            this.backgroundColorID = from.backgroundColorID
            this.margins = Margin(from.margins)
        }
    }
}
