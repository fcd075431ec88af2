/*
 * Frame parameters for an ad slot, adding an ad unit id and a provider list to FrameParams; the
 * copy constructor copies the base fields through super.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.ads.adunits.AdUnit

open class AdFrameParams : FrameParams {

    var adUnitId: String? = null
        get() = field

    /**
     * Reading never yields null: an unset list reads back as an empty list.
     */
    var providers: List<AdUnit>? = null
        get() {
            if (field == null) {
                return emptyList()
            }
            return field
        }

    constructor()

    constructor(from: AdFrameParams) : super(from) {
        adUnitId = from.adUnitId
        // Copies the list itself, while the AdUnit elements are shared with the source.
        providers = from.providers?.toList()
    }
}
