package com.news.screens.util.config

/**
 * The names under which the app's and the theater's ids, and a theater's screen ids, go into the
 * endpoint paths and parameters of the screens API.
 */
interface ConfigProvider {
    val appApiEndpointPathKey: String

    val theaterApiEndpointPathKey: String

    val screenIdsApiParamKey: String
}
