/*
 * One configured ad slot: its index, the sections it shows in, and an optional unit id and
 * placement.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class AdItems(
    @SerializedName("index") val index: Int,
    @SerializedName("displayInSections") val displayInSections: List<String>,
    @SerializedName("mrec_ads_unit_id") val mrecAdsUnitId: String? = null,
    @SerializedName("placement") val placement: String? = null)
