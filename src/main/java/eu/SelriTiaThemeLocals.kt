package eu

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import calvinex.CalviNexLargeValsaRaDesignToken

/**
 * The live-blog design token of the screens below the main activity, which provides the injected
 * one. Outside it, a token of the default colours.
 */
val SelriTiaThemeLocals: ProvidableCompositionLocal<CalviNexLargeValsaRaDesignToken> =
    staticCompositionLocalOf { CalviNexLargeValsaRaDesignToken() }
