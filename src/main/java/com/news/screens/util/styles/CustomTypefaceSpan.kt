/*
 * Span that swaps in a given typeface for both drawing and measuring, while keeping whatever
 * style, such as bold or italic, the paint already had.
 */
package com.news.screens.util.styles

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class CustomTypefaceSpan(
    private val typeface: Typeface
) : MetricAffectingSpan() {

    fun update(tp: TextPaint) {
        val oldStyle = tp.typeface?.style ?: 0
        tp.typeface = Typeface.create(typeface, oldStyle)
    }

    override fun updateDrawState(tp: TextPaint) = update(tp)

    override fun updateMeasureState(tp: TextPaint) = update(tp)
}
