/*
 * Stored metadata for a followed item that pairs an id, passed to the parent constructor, with a
 * nullable topic.
 */
package com.news.screens.repository.local.metadata

open class FollowMetadata: StoredMetadata {

    var topic: String? = null

    constructor(): super()
    constructor(id: String?, topic: String?): super(id) {
        this.topic = topic
    }

}
