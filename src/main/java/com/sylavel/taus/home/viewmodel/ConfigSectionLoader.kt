/*
 * Passes the loading of a route's configured sections to the view model and returns its result.
 */
package com.sylavel.taus.home.viewmodel

import com.sylavel.taus.common.models.config.FirebaseConfig

object ConfigSectionLoader {
    suspend fun loadSections(
        model: HomeSectionViewModel,
        firebaseConfig: FirebaseConfig,
        route: String
    ) = model.fetchSectionsForModel(firebaseConfig, route)
}
