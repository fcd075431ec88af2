/*
 * Resolves a bar style by collection key and falls back to a default style; the key map and the
 * default are both built lazily from the list.
 */
package com.news.screens.ui.misc

import com.news.screens.models.styles.BarStyle

open class BarStyleManager(val styles:List<BarStyle>) {

    private val barStylesByKey: Map<String, BarStyle> by lazy {
        styles.fold(LinkedHashMap()) { acc, style ->
            acc[style.collectionKey!!] = style
            acc
        }
    }

    private val defaultStyle: BarStyle by lazy {
        // The last style flagged as default wins; an empty list throws.
        styles.lastOrNull { it.isDefault } ?: styles.first()
    }

    open fun getBarStyle(id:String) : BarStyle {
        return getBarStyles()[id] ?: getDefault()
    }

    protected open fun getBarStyles(): Map<String, BarStyle> = barStylesByKey

    open fun getDefault(): BarStyle {
        return defaultStyle
    }
}
