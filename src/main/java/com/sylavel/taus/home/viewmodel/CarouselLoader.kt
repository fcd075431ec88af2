package com.sylavel.taus.home.viewmodel

import com.sylavel.taus.common.models.config.FirebaseConfig

/**
 * Loads the home screen carousels for a route.
 */
object CarouselLoader {

    /**
     * Loads carousel data for a specific route.
     *
     * Fetches the stories of the enabled carousel sections linked to the route
     * and stores them in the route state for display.
     *
     * @param firebaseConfig The Firebase configuration containing carousel sections
     * @param model The ViewModel holding the route state
     * @param route The home section route to load carousel for
     */
    suspend fun loadCarousel(
        firebaseConfig: FirebaseConfig,
        model: HomeSectionViewModel,
        route: String
    ) {
        // With no home config or carousel list, nothing is fetched and the route keeps its
        // previous carousel news.
        val carouselSections = firebaseConfig.homeConfig?.homeCarousel ?: return
        // The `== true` check treats a null isEnabled flag as disabled.
        val filteredCarousels = carouselSections.filter { config ->
            config.linkedRoutes.contains(route) && config.isEnabled == true
        }
        // A null flow skips the update. Each emission replaces the route's carousel news rather
        // than adding to it.
        model.fetchStoriesForSection(filteredCarousels)?.collect {
            model.getHomeRouteState(route).carousalNews = it
        }
    }
}
