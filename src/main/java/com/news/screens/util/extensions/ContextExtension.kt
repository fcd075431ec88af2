/*
 * Converts dp to pixels with the display density, and reads the current orientation from the
 * configuration.
 */
@file:JvmName("ContextExtension")

package com.news.screens.util.extensions

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

fun Context.dpToPx(dp: Double): Int = dpToPx(dp.toFloat())

/**
 * For example 10 dp at density 2.75 gives 27.5, which rounds to 28.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    .roundToInt()

val Context.orientation: Int
    get() = resources.configuration.orientation

val Context.isInPortraitOrientation: Boolean
    get() = orientation == Configuration.ORIENTATION_PORTRAIT
