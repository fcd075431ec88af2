package com.news.screens.util.config

/**
 * The names ScreenKit uses when the app gives none: the placeholders "{appId}" and "{theaterId}"
 * in the endpoint URLs, and the "screen_ids" query parameter.
 */
open class DefaultConfigProvider : ConfigProvider {
    override val appApiEndpointPathKey: String = "{appId}"

    override val theaterApiEndpointPathKey: String = "{theaterId}"

    override val screenIdsApiParamKey: String = "screen_ids"
}
