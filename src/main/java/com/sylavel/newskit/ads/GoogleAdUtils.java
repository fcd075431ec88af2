package com.sylavel.newskit.ads;

import android.support.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.sylavel.newskit.ads.adunits.AdUnit;

public class GoogleAdUtils {

    /**
     * Maps the unit's size string to a Mobile Ads AdSize. The pixel form and the named form give
     * the same size, so "728x90" and "leaderboard" both give LEADERBOARD.
     */
    public static @Nullable
    AdSize adSizeForAdUnit(AdUnit unit) {
        final AdSize adSize;

        // Matching is exact and case-sensitive, and a null size throws NullPointerException.
        switch (unit.getSize()) {
            case "smart_banner":
                adSize = AdSize.SMART_BANNER;
                break;
            case "fluid":
                adSize = AdSize.FLUID;
                break;
            case "320x50":
            case "banner":
                adSize = AdSize.BANNER;
                break;
            case "320x100":
            case "large_banner":
                adSize = AdSize.LARGE_BANNER;
                break;
            case "468x60":
            case "full_banner":
                adSize = AdSize.FULL_BANNER;
                break;
            case "728x90":
            case "leaderboard":
                adSize = AdSize.LEADERBOARD;
                break;
            case "160x600":
            case "wide_skyscraper":
                adSize = AdSize.WIDE_SKYSCRAPER;
                break;
            case "300x250":
            case "medium_rectangle":
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            default:
                adSize = null;
        }

        return adSize;
    }
}
