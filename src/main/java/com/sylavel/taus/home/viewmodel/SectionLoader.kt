/*
 * Passes the loading of one route's home section to the view model.
 */
package com.sylavel.taus.home.viewmodel

object SectionLoader {
    suspend fun loadSection(
        model: HomeSectionViewModel,
        route: String
    ) {
        model.fetchHomeSectionForModel(route)
    }
}
