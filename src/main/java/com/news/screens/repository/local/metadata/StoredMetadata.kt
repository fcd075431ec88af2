package com.news.screens.repository.local.metadata

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * What a stored-data manager keeps of an item (a saved article, a followed topic): at least the
 * item's id, which the stored lists are keyed by.
 */
open class StoredMetadata() : Serializable, Verifiable {

    var id: String? = null

    constructor(id: String?) : this() {
        this.id = id
    }
}
