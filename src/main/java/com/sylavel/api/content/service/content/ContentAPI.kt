/*
 * Retrofit interface for the content service, covering articles, route listings, galleries and
 * author records. Responses are converted to model types, except one route call that keeps Gson's
 * JsonObject tree. Each call sends a source header, and most pass the API key as the spp_api_key
 * query parameter.
 */
package com.sylavel.api.content.service.content

import com.google.gson.JsonObject
import com.sylavel.api.content.model.newscontent.Author
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentAPI {

    /**
     * Cache-Control max-stale=604800 lets an HTTP cache serve a stored response up to seven days
     * past expiry, so a cached article can still load without the network.
     */
    @GET("/wp-json/content/v1/article/page/{id}")
    @Headers("Cache-Control:max-stale=604800", "source: au.sylavel.mobileapps")
    suspend fun getContentById(
        @Path("id") articleId: String,
        @Query("spp_api_key") apiKey: String,
    ): NewsStory

    /**
     * max-age=0 asks caches to revalidate, so this fetches fresh route content;
     * getContentsByRouteCached hits the same URL but accepts week-stale copies. With no leading
     * slash, Retrofit appends this path to the base URL's path, while the slash-prefixed paths
     * here resolve from the host root.
     */
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers("Cache-Control: max-age=0", "source: au.sylavel.mobileapps")
    suspend fun getContentsByRoute(
        @Query("route") route: String, @Query("spp_api_key") apiKey: String
    ): ContentResponse

    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers("Cache-Control:max-stale=604800", "source: au.sylavel.mobileapps")
    suspend fun getContentsByRouteCached(
        @Query("route") route: String, @Query("spp_api_key") apiKey: String
    ): ContentResponse

    /**
     * The caller supplies the product, while the template stays fixed in the path.
     */
    @GET("/news/v3/collections/{gallery_id}?t_template=s3/h20-1.0/article_v3")
    @Headers("Cache-Control:max-stale=604800", "source: au.sylavel.mobileapps")
    suspend fun loadGalleryContent(
        @Path("gallery_id") articleId: String,
        @Query("t_product") product: String,
    ): NewsStory

    @GET("/wp-json/content/v1/article/page/{id}")
    @Headers("Cache-Control:max-stale=604800", "source: au.sylavel.mobileapps")
    suspend fun getImageGalleryContentById(
        @Path("id") articleId: String,
        @Query("spp_api_key") apiKey: String,
    ): NewsStory

    /**
     * Returns the parsed JSON tree with no model mapping and sets no Cache-Control header of its
     * own.
     */
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers("source: au.sylavel.mobileapps")
    suspend fun getNewsByRouteRawJson(
        @Query("route") route: String, @Query("spp_api_key") apiKey: String
    ): JsonObject

    /**
     * The path already carries a query string, so Retrofit appends spp_api_key after
     * get_related_posts.
     */
    @GET("/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&")
    @Headers("Cache-Control:max-stale=604800", "source: au.sylavel.mobileapps")
    suspend fun getAuthorDetailsById(
        @Path("author_id") authorId: String,
        @Query("spp_api_key") apiKey: String,
    ): Author

}
