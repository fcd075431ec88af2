/*
 * Holds a DFP banner slot's unit ID, content URL and category, registered under "dfp-banner".
 */
package com.sylavel.ads.google.adunits

import com.sylavel.newskit.ads.adunits.AdUnit

open class DFPAdUnit:AdUnit() {
    var unitId:String? = null
    var contentURL:String? = null
    var category:String? = null

    companion object {
        const val NAME = "dfp-banner"
    }
}
