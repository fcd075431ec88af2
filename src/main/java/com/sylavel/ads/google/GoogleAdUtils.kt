/*
 * Maps the size name carried by an ad unit to a Google AdSize constant, accepting both named
 * formats and width-by-height strings.
 */
package com.sylavel.ads.google

import com.google.android.gms.ads.AdSize
import com.sylavel.newskit.ads.adunits.AdUnit

object GoogleAdUtils {
    @JvmStatic
    fun adSizeForAdUnit(adUnit: AdUnit?): AdSize?{
        // Matching is exact and case-sensitive, and aliases share a constant: "728x90" and
        // "leaderboard" both give LEADERBOARD. A null unit, a null size or an unlisted string such
        // as "300x600" all return null.
        return when(adUnit?.size){
            null ->  null
            "leaderboard" -> AdSize.LEADERBOARD
            "300x250" -> AdSize.MEDIUM_RECTANGLE
            "wide_skyscraper" -> AdSize.WIDE_SKYSCRAPER
            "large_banner" -> AdSize.LARGE_BANNER
            "full_banner" -> AdSize.FULL_BANNER
            "medium_rectangle" -> AdSize.MEDIUM_RECTANGLE
            "banner" -> AdSize.BANNER
            "smart_banner" -> AdSize.SMART_BANNER
            "fluid" -> AdSize.FLUID
            "728x90" -> AdSize.LEADERBOARD
            "160x600" -> AdSize.WIDE_SKYSCRAPER
            "468x60" -> AdSize.FULL_BANNER
            "320x100" -> AdSize.LARGE_BANNER
            "320x50" -> AdSize.BANNER
            else -> null
        }
    }
}
