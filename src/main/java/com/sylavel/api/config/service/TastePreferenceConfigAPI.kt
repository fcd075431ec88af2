/*
 * Loads config.json as OnboardingConfig; only the base URL separates it from CommonConfigAPI.
 */
package com.sylavel.api.config.service

import com.sylavel.api.config.model.preference.OnboardingConfig

import retrofit2.http.GET

interface TastePreferenceConfigAPI {

    @GET("config.json")
    suspend fun fetchOnboardingConfig(): OnboardingConfig
}
