/*
 * Parses a color string into a color int via Color.parseColor, after Util.shortColorTransform.
 */
package com.news.screens.util.color

import android.graphics.Color
import com.news.screens.util.Util

object ColorParserImpl : ColorParser {
    override fun parse(colorString: String): Int = Color.parseColor(Util.shortColorTransform(colorString))
}
