@file:JvmName("ThemeColorsLocal")

package comments.design

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme colours the comment screens are drawn with. */
val LocalThemeColors = staticCompositionLocalOf { ThemeColors() }
