/*
 * Resolves a color to an Int, letting a style's mode-specific value override the literal color
 * string before the injected parser runs. The ID overload looks the style up in the map and
 * delegates to the style overload, and the default overload parses defaultColor only when nothing
 * resolved.
 */
package com.news.screens.util.styles

import com.news.screens.models.styles.ColorStyle
import com.news.screens.util.color.ColorParser

open class ColorStyleHelperImpl(
        val uiModeHelper: UiModeHelper,
        val colorParser: ColorParser
) : ColorStyleHelper {

    override fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>, defaultColor: String): Int {
        return obtainColor(color, colorStyleID, colorStyles) ?: colorParser.parse(defaultColor)
    }

    override fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int? {
        return obtainColor(color, colorStyleID?.let { colorStyles[colorStyleID] })
    }

    override fun obtainColor(color: String?, colorStyle: ColorStyle?): Int? {
        var result = color

        colorStyle?.let {
            // When the chosen style values are null, the literal color string is kept.
            if (uiModeHelper.isDarkModeOn()) {
                (it.dark ?: it.default)?.let {
                    result = it
                }
            } else {
                it.default?.let {
                    result = it
                }
            }
        }

        return result?.let { colorParser.parse(it) }
    }
}
