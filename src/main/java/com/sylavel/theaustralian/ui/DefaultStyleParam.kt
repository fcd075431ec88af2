package com.sylavel.theaustralian.ui

import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle

/**
 * The default styles of the bookmark frames, as ScreenKit [Text]s: the same fonts, sizes and
 * colours as the tile layouts' defaults (ui/collection/layout). Only the style, line limit and
 * alignment of each are read.
 */
object DefaultStyleParam {
    val TITLE = styled("TimesNewRomanPS-BoldMT", 26, "#333")
    val BRIEF = styled("TimesNewRomanPSMT", 19, "#333")
    val AUTHOR = styled("ArialMT", 11, "#828181")

    private fun styled(font: String, size: Int, color: String) = Text("").apply {
        textStyle = TextStyle().apply {
            fontName = font
            fontSize = size
            textColor = color
        }
    }
}
