package design.token

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Window size checks shared by the screens.
 */
object WindowSizeHelper {
    /** True for windows wider than a phone's (medium and expanded widths). */
    @JvmStatic
    fun isLargeScreen(windowSizeClass: WindowSizeClass): Boolean =
        windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
}
