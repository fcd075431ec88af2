/*
 * Retrofit call that fetches the search terms as a list of strings.
 */
package com.sylavel.api.config.service

import retrofit2.http.GET

interface SearchConfigAPI {

    @GET("search/terms")
    suspend fun getSearchItems(): List<String>
}
