package com.sylavel.theaustralian.util.screen

import android.content.Context
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.utils.DensityUtils

/**
 * Screen measures and the podcast player's toasts.
 */
object ScreenUtils {

    /** The window's width in pixels. */
    fun getScreenWidth(activity: AppCompatActivity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun dpToPx(dp: Float, context: Context): Float = DensityUtils.dpToPx(dp, context)

    /**
     * A short toast of the message in the given layout (its `textview` shows the text).
     */
    fun showToast(message: Int, context: Context, layoutId: Int) = DensityUtils.showToast(message, context, layoutId)
}
