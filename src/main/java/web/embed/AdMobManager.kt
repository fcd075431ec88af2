package web.embed

import android.content.Context
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Builds and loads the banner ads of the app.
 */
class AdMobManager(private val context: Context) {

    /**
     * A banner for [adUnitId], requested with the ad position, the page type and [customParams]
     * as AdMob extras.
     */
    fun createBannerAd(
        activity: Context,
        adUnitId: String,
        adSize: AdSize,
        adPosition: String,
        pagetype: String,
        customParams: Map<String, String>
    ): AdView {
        val extras = Bundle().apply {
            putString("ad_position", adPosition)
            putString("pagetype", pagetype)
            customParams.forEach { (key, value) -> putString(key, value) }
        }
        return AdView(activity).apply {
            setAdSize(adSize)
            setAdUnitId(adUnitId)
            loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build())
        }
    }
}
