package com.news.screens.repository.config

/**
 * The kind of content an endpoint serves; its name is part of the cache keys.
 */
enum class EndpointType {
    APP,
    ARTICLE,
    FILE
}
