package com.news.screens.util.styles

import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle

/**
 * Applies the styles of a [Text], a link or a [TextStyle] to a text view, scaled by the reader's
 * text scale.
 */
interface TextStyleHelper {

    fun applyToTextView(textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, ColorStyle>)

    fun applyToTextView(textView: TextView, addition: LinkAddition, linkStyle: TextStyle?, textScale: Float, colorStyles: Map<String, ColorStyle>)

    fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, ColorStyle>)

    fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, rangeStart: Int, rangeLength: Int, colorStyles: Map<String, ColorStyle>)
}
