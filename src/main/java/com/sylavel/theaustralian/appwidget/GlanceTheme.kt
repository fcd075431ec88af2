package com.sylavel.theaustralian.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Gives access to the theme values provided to the widget composables.
 */
object GlanceTheme {
    /**
     * Retrieves the current color set from [LocalColorProviders], e.g. to access the
     * [ColorProviders.primary] color.
     */
    val colors: ColorProviders
        /**
         * Only reads a composition local, so read-only. Outside any GlanceTheme it yields the
         * dynamicThemeColorProviders default.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalColorProviders.current
}
