/*
 * Plain Exception subclass carrying only a message string.
 */
package com.news.receipt.network

class ReceiptServiceEndpointException(errorMessage: String) : Exception(errorMessage)
