/*
 * Wraps a video click event and the subscription status as a function that builds a video
 * navigation effect when called.
 */
package com.sylavel.taus.home.viewmodel

import app.home.NavigationEffect
import app.home.NewsEvent

class ApolloItemsFactory(
    private val event: NewsEvent.VideoViewClickEvent,
    private val subscriptionStatus: Boolean
) :
    () -> NavigationEffect {
    /**
     * Each call builds a new effect from the stored event's video list, position and carousel
     * title.
     */
    override fun invoke(): NavigationEffect {
        return NavigationEffect.VideoViewNavigationWithBreach(
            event.videoList,
            event.position,
            event.carouselTitle,
            subscriptionStatus
        )
    }
}
