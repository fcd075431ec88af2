package designtoken.color

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour tokens. Each is a function with a plain JVM name, so the Java screens read it
 * as a packed colour (long) and the Kotlin ones as a [Color].
 */
object DesignTokenColors {
    private val navy = Color(0xFF0A1F3C)
    private val blue = Color(0xFF1F4E8C)
    private val lightBlue = Color(0xFFD6E4F5)
    private val white = Color(0xFFFFFFFF)
    private val offWhite = Color(0xFFF5F5F2)
    private val grey = Color(0xFF6B6B6B)
    private val lightGrey = Color(0xFFD9D9D9)
    private val darkGrey = Color(0xFF2B2B2B)
    private val black = Color(0xFF121212)
    private val red = Color(0xFFC8102E)

    @JvmStatic @JvmName("getOnPrimary") fun getOnPrimary(): Color = white
    @JvmStatic @JvmName("getDefaultColor") fun getDefaultColor(): Color = blue
    @JvmStatic @JvmName("getOnBackgroundLight") fun getOnBackgroundLight(): Color = darkGrey
    @JvmStatic @JvmName("getPrimaryLight") fun getPrimaryLight(): Color = blue
    @JvmStatic @JvmName("getPrimaryContainerLight") fun getPrimaryContainerLight(): Color = lightBlue
    @JvmStatic @JvmName("getOutlineLight") fun getOutlineLight(): Color = lightGrey
    @JvmStatic @JvmName("getOnSurfaceVariantLight") fun getOnSurfaceVariantLight(): Color = grey
    @JvmStatic @JvmName("getTertiaryLight") fun getTertiaryLight(): Color = offWhite
    @JvmStatic @JvmName("getBackgroundDark") fun getBackgroundDark(): Color = black
    @JvmStatic @JvmName("getPrimaryDark") fun getPrimaryDark(): Color = lightBlue
    @JvmStatic @JvmName("getPrimaryContainerDark") fun getPrimaryContainerDark(): Color = navy
    @JvmStatic @JvmName("getOutlineDark") fun getOutlineDark(): Color = grey
    @JvmStatic @JvmName("getOnSurfaceVariantDark") fun getOnSurfaceVariantDark(): Color = lightGrey

    @JvmStatic @JvmName("systemBarLight") fun systemBarLight(): Color = white
    @JvmStatic @JvmName("systemBarDark") fun systemBarDark(): Color = black
    @JvmStatic @JvmName("textPrimary") fun textPrimary(): Color = darkGrey
    @JvmStatic @JvmName("accent") fun accent(): Color = red

    // Onboarding notification screen (part onboard): read from the theme's colour scheme.
    @JvmStatic @Composable fun whiteWhenDarkElseRaisinBlack(): Color = MaterialTheme.colorScheme.onBackground
    @JvmStatic @Composable fun subtitleTextColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @JvmStatic @Composable fun buttonBackgroundColor(): Color = MaterialTheme.colorScheme.primary
    @JvmStatic @Composable fun buttonContentColor(): Color = MaterialTheme.colorScheme.onPrimary
}
