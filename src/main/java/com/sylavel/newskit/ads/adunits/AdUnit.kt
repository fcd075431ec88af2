package com.sylavel.newskit.ads.adunits

import java.io.Serializable

/**
 * Base class for defining an AdUnit using named meta data
 */
open class AdUnit : Serializable {
    var name: String? = null
    var size: String? = null

    constructor()

    /**
     * Copies only name and size, so subclasses must copy their own extra fields.
     */
    constructor(from: AdUnit) {
        name = from.name
        size = from.size
    }
}
