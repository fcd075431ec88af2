package com.news.screens.models.base

import java.io.Serializable

/**
 * Class holding basic information about each screen.
 */
open class ScreenInfo() : Serializable {
    /**
     * Reads go through the getters, so a null source id or domain list becomes "" or an empty list
     * in the copy.
     */
    constructor(from: ScreenInfo) : this() {
        this.id = from.id
        this.followingDomains = from.followingDomains?.toList()
    }

    /**
     * Screen ID of this screen.
     */
    var id: String? = null
        get() = field ?: ""

    /**
     * Following domains of this screen.
     */
    var followingDomains: List<String>? = null
        get() = field ?: emptyList()
}
