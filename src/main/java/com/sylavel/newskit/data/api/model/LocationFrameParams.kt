/*
 * Holds one optional location Text for a frame; copying goes through the FrameParams copy
 * constructor and makes a new Text only when one is present.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class LocationFrameParams : FrameParams {
    var location: Text? = null

    constructor()

    constructor(from: LocationFrameParams) : super(from) {
        this.location = from.location?.let { Text(it) }
    }

}
