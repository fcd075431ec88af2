/*
 * Rounds a float to the given decimal places through formatted text.
 */
package com.sylavel.newskit.util.extensions

import java.util.Locale

fun Float.round(decimals: Int = 2) = "%.${decimals}f"
        .format(Locale.ROOT, this)
        .toFloat()
