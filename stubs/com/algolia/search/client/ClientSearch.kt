// Stand-in for the Algolia Kotlin API client (not served): one search call, a GET of
// 1/indexes/{index}?query=&page=&hitsPerPage= on the search host, sent through the app's
// EnvironmentConfig (the taus.server.url setting points it at a server of this machine).
package com.algolia.search.client

import app.taus.EnvironmentConfig
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class ClientSearch(
    val applicationID: ApplicationID,
    val apiKey: APIKey,
    val logLevel: LogLevel = LogLevel.None,
) {
    private val http = OkHttpClient()

    fun search(indexName: IndexName, query: String?, page: Int, hitsPerPage: Int?): ResponseSearch {
        val url = EnvironmentConfig.resolve("$HOST/1/indexes/${indexName.raw}").toHttpUrl().newBuilder()
            .addQueryParameter("query", query ?: "")
            .addQueryParameter("page", page.toString())
            .apply { if (hitsPerPage != null) addQueryParameter("hitsPerPage", hitsPerPage.toString()) }
            .build()
        val request = Request.Builder().url(url)
            .header("X-Algolia-Application-Id", applicationID.raw)
            .header("X-Algolia-API-Key", apiKey.raw)
            .build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("search failed: HTTP ${response.code}")
            return ResponseSearch.parse(response.body?.string() ?: "{}")
        }
    }

    private companion object {
        const val HOST = "https://search.newsapp.example"
    }
}
