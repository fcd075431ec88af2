package com.news.screens.repository.network

import okhttp3.Request

/**
 * Starts the HTTP request for a URL of the screens API.
 */
interface RequestBuilder {
    fun createBuilder(url: String?): Request.Builder
}
