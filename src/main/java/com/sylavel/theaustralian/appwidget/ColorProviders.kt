/*
 * Holds the six Glance colors that widget composables read through GlanceTheme.colors from
 * LocalColorProviders.
 */
package com.sylavel.theaustralian.appwidget

import androidx.glance.unit.ColorProvider

data class ColorProviders(
    val primary: ColorProvider,
    val onPrimary: ColorProvider,
    val primaryContainer: ColorProvider,
    val textColorPrimary: ColorProvider,
    val textColorSecondary: ColorProvider,
    val error: ColorProvider
)
