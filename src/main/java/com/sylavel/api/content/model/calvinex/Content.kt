package com.sylavel.api.content.model.calvinex

/**
 * One entry of a live coverage feed; entryTime orders the entries.
 */
data class Content(
    val entryTime: Long = 0L,
)
