/*
 * Creates an OkHttp Request.Builder, setting the URL only when it is neither null nor blank.
 */
package com.news.screens.repository.network

import okhttp3.Request

class RequestBuilderImpl : RequestBuilder {
    override fun createBuilder(url: String?): Request.Builder = Request.Builder().apply {
        if (!url.isNullOrBlank()) {
            url(url!!)
        }
    }
}
