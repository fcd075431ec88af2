/*
 * Retrofit call that loads config.json from the base URL as CommonConfig.
 */
package com.sylavel.api.config.service

import com.sylavel.api.config.model.commonconfig.CommonConfig

import retrofit2.http.GET

interface CommonConfigAPI {

    @GET("config.json")
    suspend fun getCommonConfigData(): CommonConfig
}
