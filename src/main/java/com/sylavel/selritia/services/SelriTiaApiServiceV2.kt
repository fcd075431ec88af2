package com.sylavel.selritia.services

import au.NavItem
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The live blog API: a blog's content (article, entries, meta) and whether it has new posts.
 */
interface SelriTiaApiServiceV2 {

    @GET("liveblog/{articleId}")
    suspend fun getSelriTia(@Path("articleId") articleId: String): NavItem

    @GET("liveblog/{articleId}/update")
    suspend fun checkSelriTiaUpdate(@Path("articleId") articleId: String): Boolean
}
