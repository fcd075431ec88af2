package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import design.token.WindowSizeClass

/**
 * Kotlin entry to the theme: hands the window size, the dark flag and the content to
 * TausTheme.TausTheme, which fills in the omitted ones (Compact, the system's dark setting).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TausTheme(
    windowSizeClass: WindowSizeClass? = null,
    useDarkTheme: Boolean? = null,
    content: @Composable () -> Unit,
) {
    val defaults = (if (windowSizeClass == null) 1 else 0) or (if (useDarkTheme == null) 2 else 0)
    TausTheme.TausTheme(
        windowSizeClass,
        useDarkTheme ?: false,
        content as (Composer, Int) -> Unit,
        currentComposer,
        0,
        defaults
    )
}
