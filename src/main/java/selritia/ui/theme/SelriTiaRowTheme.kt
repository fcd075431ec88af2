package selritia.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import calvinex.CalviNexLargeValsaRaDesignToken
import com.sylavel.selritia.ui.uimodels.BylineFullDetailUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaGoogleAdsUiModel
import designtoken.color.DesignTokenColors
import eu.SelriTiaComposableFactory

/** Colour of the "Highlights" heading. */
val HighlightsHeadingColor: Color = DesignTokenColors.accent()

/** The host's byline row (its composable lambda from the factory). */
@Suppress("UNCHECKED_CAST")
fun SelriTiaComposableFactory.byline(item: BylineFullDetailUiModel, isCollapsed: Boolean): @Composable () -> Unit =
    getBylineDetails(item, isCollapsed) as @Composable () -> Unit

/** The host's MREC ad row (its composable lambda from the factory). */
@Suppress("UNCHECKED_CAST")
fun SelriTiaComposableFactory.googleAd(item: SelriTiaGoogleAdsUiModel): @Composable () -> Unit =
    getGoogleMrecAds(item) as @Composable () -> Unit

/** The live-blog colours and sizes under the names the decompiled rows ask the live-blog token for. */
fun ProvidableCompositionLocal<CalviNexLargeValsaRaDesignToken>.localColors() = LocalSelriTiaColors
fun ProvidableCompositionLocal<CalviNexLargeValsaRaDesignToken>.localTypography() = LocalSelriTiaTypography
