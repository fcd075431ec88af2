/*
 * Gson fills the mutable code list from the enrichment_codes key, or from enrichment_data instead.
 */
package com.sylavel.api.content.model.newscontent.marketdata

import com.google.gson.annotations.SerializedName

data class EnrichmentCodesData(
    @SerializedName(value = "enrichment_codes", alternate = ["enrichment_data"])
    val enrichmentCodes: MutableList<EnrichmentCode>
)
