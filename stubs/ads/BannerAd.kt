// Stand-in for the app's banner ad composable (package ads, from an ad library that no registry
// serves): a plain AdView of the Google Mobile Ads stand-in, whose requests always end in no fill.
package ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** A banner of [adSize] for the ad unit [adUnitId], requested once when it is first shown. */
@Composable
fun BannerAd(modifier: Modifier, adSize: AdSize, adUnitId: String) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            AdView(context).apply {
                setAdSize(adSize)
                setAdUnitId(adUnitId)
                loadAd(AdRequest.Builder().build())
            }
        },
    )
}
