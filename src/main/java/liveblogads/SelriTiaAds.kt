@file:JvmName("SelriTiaAds")

package liveblogads

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sylavel.selritia.ui.uimodels.SelriTiaGoogleAdsUiModel

/**
 * The MREC ad row of the live blog. No ads SDK is part of this build, so no ad is loaded and the
 * row stays empty.
 */
@Composable
fun GoogleMrecAds(item: SelriTiaGoogleAdsUiModel, modifier: Modifier = Modifier) {
    Box(modifier = modifier)
}
