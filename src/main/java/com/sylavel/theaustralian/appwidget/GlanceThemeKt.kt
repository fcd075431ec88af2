package com.sylavel.theaustralian.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.glance.unit.ColorProvider
import resources.R

/**
 * CompositionLocal that handles the color tokens used by glance widgets.
 */
val LocalColorProviders =
    staticCompositionLocalOf { dynamicThemeColorProviders() }

/**
 * Provides the given color providers to [content].
 *
 * @param providers The widget color providers, by default the current [GlanceTheme.colors].
 * @param content the composable content that will use the provided colors
 */
@Composable
fun GlanceTheme(
    providers: ColorProviders = GlanceTheme.colors,
    content: @Composable () -> Unit
) {
    // Overrides the colors for content only. With the default argument, a nested GlanceTheme
    // re-provides the enclosing set unchanged.
    CompositionLocalProvider(LocalColorProviders provides providers) {
        content()
    }
}

/**
 * Builds each provider from a color resource ID, so the actual color comes from the app resources
 * when the widget renders, not here.
 */
fun dynamicThemeColorProviders(): ColorProviders =
    ColorProviders(
        primary = ColorProvider(R.color.colorGlancePrimary),
        onPrimary = ColorProvider(R.color.colorGlanceOnPrimary),
        primaryContainer = ColorProvider(R.color.colorGlancePrimaryContainer),
        textColorPrimary = ColorProvider(R.color.textGlanceColorPrimary),
        textColorSecondary = ColorProvider(R.color.textGlanceColorSecondary),
        error = ColorProvider(R.color.colorGlanceError)
    )
