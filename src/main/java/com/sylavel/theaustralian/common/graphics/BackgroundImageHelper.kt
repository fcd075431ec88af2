package com.sylavel.theaustralian.common.graphics

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.news.screens.util.Util

/**
 * Backgrounds of the podcast rows: a solid shape in the frame's colour (a hex string as the
 * frames give it) with rounded corners.
 */
object BackgroundImageHelper {

    @JvmStatic
    fun createBackground(color: String, cornerRadius: Float): Drawable = GradientDrawable().apply {
        setColor(Color.parseColor(Util.shortColorTransform(color)))
        this.cornerRadius = cornerRadius
    }
}
