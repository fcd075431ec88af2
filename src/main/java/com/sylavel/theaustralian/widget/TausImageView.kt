/*
 * Measures the image view at fixed pixel sizes, converted from the dp values returned by width()
 * and height().
 */
package com.sylavel.theaustralian.widget

import android.content.Context
import android.util.AttributeSet
import com.news.screens.ui.NCImageView
import com.sylavel.theaustralian.utils.DensityUtils

/**
 * ImageView that measures itself from its configured width and height.
 */
class TausImageView(context: Context, attrs: AttributeSet) : NCImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both measure specs are ignored, so the parent cannot resize this view. toInt truncates,
        // so for example 10.7 px becomes 10.
        val newMatchedWidth = DensityUtils.dpToPx(width(), context).toInt()
        val newMatchedHeight = DensityUtils.dpToPx(height(), context).toInt()
        setMeasuredDimension(newMatchedWidth, newMatchedHeight)
    }
}
