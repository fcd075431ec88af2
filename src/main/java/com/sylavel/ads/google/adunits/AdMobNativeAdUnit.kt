/*
 * Holds an AdMob native slot's unit ID, content URL and category, registered as "admob-native".
 */
package com.sylavel.ads.google.adunits

import com.sylavel.newskit.ads.adunits.AdUnit

open class AdMobNativeAdUnit:AdUnit() {
    var unitId:String? = null
    var contentURL:String? = null
    var category:String? = null

    companion object {
        const val NAME = "admob-native"
    }
}
