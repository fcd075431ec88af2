package com.news.receipt.model

/** A store purchase record to register with the receipt service. */
data class AddReceiptRequest(
    val attributes: Attributes,
    val type: String,
) {
    data class Attributes(val payload: Payload) {
        data class Payload(
            val applicationId: String,
            val offer: Boolean,
            val purchaseRecord: String,
            val store: String,
        )
    }
}
