/*
 * Indents a whole Spannable with a leading-margin span and estimates an integer line height from a
 * text style.
 */
package com.news.screens.ui.common

import android.text.Spannable
import com.news.screens.models.styles.TextStyle

object ExclusionPath {

    /**
     * Applies a leading margin span over the whole text.
     */
    fun applyExclusion(padding: Int, spannable: Spannable, lineSpan: Int): Spannable {
        val margin = LeadingMarginSpanImp(padding, lineSpan)
        spannable.setSpan(margin, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun getLineHeightFromTextStyle(textStyle: TextStyle, glyphMultiplier: Float): Int {
        // For example, fontSize 20, multiplier 1.5 and lineSpacing 0.5 give 20*1.5*1.5 = 45; toInt
        // truncates, so 45.9 would also give 45.
        return (textStyle.fontSize * glyphMultiplier * (1 + textStyle.lineSpacing)).toInt()
    }
}
