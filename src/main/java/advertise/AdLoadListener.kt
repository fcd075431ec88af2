/*
 * Marks ad loading as failed by setting the shared Compose state to true, which removes the ad
 * slot from composition; a successful load is only logged.
 */
package advertise

import androidx.compose.runtime.MutableState

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import logging.Logger

class AdLoadListener(private val adFailed: MutableState<Boolean>) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        adFailed.value = true
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Logger.instance.log("onAdFailedToLoad,")
    }
}
