/*
 * Builds request parameter maps keyed by names from the ConfigProvider, taking the application ID
 * from SKAppConfig when no app ID is passed. It also reads theater and screen IDs back from such a
 * map.
 */
package com.news.screens.repository.network

import com.news.screens.SKAppConfig
import com.news.screens.util.config.ConfigProvider

class RequestParamsBuilderImpl(val appConfig: SKAppConfig,
                               val configProvider: ConfigProvider
) : RequestParamsBuilder {

    override fun buildParams(theaterId: String?): Map<String, String> = mutableMapOf<String, String>(
        configProvider.appApiEndpointPathKey to appConfig.applicationId
    ).apply {
        // When theaterId is null the theater entry is omitted, leaving only the app entry.
        theaterId?.let {
            put(configProvider.theaterApiEndpointPathKey, it)
        }
    }

    override fun buildParams(theaterId: String, screenIds: List<String>?): Map<String, String> =
        buildParams(appConfig.applicationId, theaterId, screenIds)

    override fun getTheaterScreens(params: Map<String, String>?): Pair<String, String> {
        // Missing params or missing keys yield empty strings, so a null map gives ("", "").
        val theaterId = params?.get(configProvider.theaterApiEndpointPathKey) ?: ""
        var screenIds = ""
        params?.get(configProvider.screenIdsApiParamKey)?.let { screenIds = it }
        return Pair(theaterId, screenIds)
    }

    override fun buildParams(appId: String, theaterId: String, screenIds: List<String>?): Map<String, String> =
        mutableMapOf<String, String>(
            configProvider.appApiEndpointPathKey to appId,
            configProvider.theaterApiEndpointPathKey to theaterId
        ).apply {
            // Screen IDs are joined with commas, so [a, b] gives "a,b". An empty list still adds
            // an empty entry, while null adds none.
            screenIds?.run {
                put(configProvider.screenIdsApiParamKey, screenIds.joinToString(","))
            }
        }
}
