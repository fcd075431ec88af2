/*
 * Retrofit calls for section config: fixed authors.json and teams.json, plus a site map at a path
 * the caller picks.
 */
package com.sylavel.api.config.service

import com.sylavel.api.config.model.authors.Authors
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.api.config.model.teams.Teams

import retrofit2.http.GET
import retrofit2.http.Path

interface SectionConfigAPI {

    @GET("authors.json")
    suspend fun getAuthors(): Authors

    @GET("teams.json")
    suspend fun getTeams(): Teams

    /**
     * siteMapPath fills the whole relative URL.
     */
    @GET("{siteMapPath}")
    suspend fun getSiteMap(@Path("siteMapPath") siteMapPath: String): SiteMap
}
