/*
 * Declares the ways to turn a literal color string, or a named color style that can vary with dark
 * mode, into a parsed color integer.
 */
package com.news.screens.util.styles

import com.news.screens.models.styles.ColorStyle

interface ColorStyleHelper {

    fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>, defaultColor: String): Int

    fun obtainColor(color: String?, colorStyleID: String?, colorStyles: Map<String, ColorStyle>): Int?

    fun obtainColor(color: String?, colorStyle: ColorStyle?): Int?
}
