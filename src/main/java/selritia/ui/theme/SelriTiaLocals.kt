package selritia.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import eu.SelriTiaColors
import eu.SelriTiaComposableFactory
import eu.SelriTiaTypography
import selritia.SelriTiaPaddingValues

/**
 * The live-blog tokens of the app module (colours and fonts, type sizes, paddings, host
 * composables). The article screen provides them around the live blog (ArticleViewModel's
 * provided values); outside it they are not set.
 */
val LocalSelriTiaColors: ProvidableCompositionLocal<SelriTiaColors> =
    staticCompositionLocalOf { error("LocalSelriTiaColors is not provided") }

val LocalSelriTiaTypography: ProvidableCompositionLocal<SelriTiaTypography> =
    staticCompositionLocalOf { error("LocalSelriTiaTypography is not provided") }

val LocalSelriTiaComposables: ProvidableCompositionLocal<SelriTiaComposableFactory> =
    staticCompositionLocalOf { error("LocalSelriTiaComposables is not provided") }

val LocalSelriTiaDimens: ProvidableCompositionLocal<SelriTiaPaddingValues> =
    staticCompositionLocalOf { error("LocalSelriTiaDimens is not provided") }
