/*
 * Groups home-screen settings from JSON: ad slots as HomeAd lists, and carousel, primary and
 * section content as ConfigSection lists. Snake_case keys map to camelCase properties, and every
 * list defaults to null.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class HomeConfig(
    @SerializedName("home_ads")
    val homeAds: List<HomeAd>? = null,

    @SerializedName("home_carousel")
    val homeCarousel: List<ConfigSection>? = null,

    @SerializedName("home_primary")
    val homePrimary: List<ConfigSection>? = null,

    @SerializedName("home_sections")
    val homeSections: List<ConfigSection>? = null
)
