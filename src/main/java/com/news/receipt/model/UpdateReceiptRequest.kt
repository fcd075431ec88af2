package com.news.receipt.model

/** A new receipt for the registered receipt [id]. */
data class UpdateReceiptRequest(
    val attributes: Attributes,
    val id: String,
    val type: String,
) {
    data class Attributes(val payload: Payload) {
        data class Payload(val receipt: String)
    }
}
