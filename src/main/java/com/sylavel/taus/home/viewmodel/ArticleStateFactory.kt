/*
 * Holds an article click event and the subscription status, and builds an article navigation
 * effect from them only when invoked.
 */
package com.sylavel.taus.home.viewmodel

import app.home.NavigationEffect
import app.home.NewsEvent

class ArticleStateFactory(
    private val subscriptionStatus: Boolean,
    private val event: NewsEvent.ArticleClickEvent
) :
    () -> NavigationEffect {
    /**
     * Each call builds a new effect from the event's story, route, index, carousel flag and title.
     */
    override fun invoke(): NavigationEffect {
        return NavigationEffect.ArticleNavigationWithBreach(
            subscriptionStatus,
            event.newsStory,
            event.sectionRoute,
            event.index,
            event.isClickedFromCarousel,
            event.carouselTitle
        )
    }
}
