/*
 * Mutable Gson model for one home-screen ad slot: unit id, position and enable flag, each
 * nullable.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class HomeAd(
    @SerializedName("adUnitId")
    var adUnitId: String? = null,

    @SerializedName("pos")
    var pos: Int? = null,

    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null
)
