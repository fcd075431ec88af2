package com.news.receipt.model

/** Envelope of every receipt service request and response. */
data class MosaicBaseData<T>(
    val data: T?,
    val meta: Any?,
)
