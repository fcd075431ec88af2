package com.sylavel.theaustralian.common.graphics

import android.content.Context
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

    /** The same shape at the given opacity, in percent (100 is opaque). */
    @JvmStatic
    fun createRoundedBackground(color: String, cornerRadius: Float, opacity: Int): Drawable =
        createBackground(color, cornerRadius).apply { alpha = opacity * 255 / 100 }

    /** The blurred picture of the podcast header, as [com.sylavel.theaustralian.common.image.BackgroundImageHelper.loadBackground] gives it. */
    @JvmStatic
    fun loadBlurredBackground(context: Context, imageUrl: String?, radius: Int, sampling: Int, opacity: Int,
                              overlayRes: Int, onLoaded: (Drawable?) -> Unit) =
        com.sylavel.theaustralian.common.image.BackgroundImageHelper.loadBackground(
            context, imageUrl, radius, sampling, opacity, overlayRes, onLoaded)
}
