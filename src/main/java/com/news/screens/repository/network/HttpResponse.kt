/*
 * Mutable holder for one HTTP result: status code, headers, content length and an optional body
 * stream.
 */
package com.news.screens.repository.network

import java.io.InputStream

open class HttpResponse {
    var code: Int = 0
    val headers: MutableMap<String, String?> = mutableMapOf()
    var contentLength: Long = 0
    var body: InputStream? = null
}
