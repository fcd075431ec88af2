package com.news.receipt.model

/** The receipt service's answer; the app only checks that one came. */
class UpdateReceiptResponse
