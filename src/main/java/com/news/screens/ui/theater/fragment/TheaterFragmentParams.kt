package com.news.screens.ui.theater.fragment

import com.news.screens.models.styles.ColorStyle

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable so it can be stored in a fragment arguments Bundle, so subclasses and every
 * ColorStyle value must serialize too.
 */
sealed class TheaterFragmentParams(
        val colorStyles: Map<String, ColorStyle> = mapOf()
) : Serializable {

    /**
     * Used to supply a list of screen ids that should be used to
     * populate the theater. The [targetScreenId] is the screen id that
     * is currently selected.
     */
    open class Simple(
            val theaterId: String? = null,
            val screenIds: ArrayList<String>? = null,
            val targetScreenId: String? = null,
            colorStyles: Map<String, ColorStyle> = mapOf()
    ) : TheaterFragmentParams(colorStyles)
}
