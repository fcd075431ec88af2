package com.sylavel.api.content.model.calvinex

/**
 * Entries of a live coverage feed.
 */
data class EntryData(
    val entries: List<Content>? = null,
)
