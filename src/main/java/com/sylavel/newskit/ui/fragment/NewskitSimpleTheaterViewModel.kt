/*
 * Adapts the theater view model to this app's metadata: it reads the home theater id from
 * AppMetadata and builds tab titles from the top navigation of collection theaters.
 */
package com.sylavel.newskit.ui.fragment

import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

open class NewskitSimpleTheaterViewModel(injected: TheaterViewModel.Injected, params: TheaterFragmentParams.Simple) : SimpleTheaterViewModel(injected, params) {

    override fun getHomeTheaterId(app: App<*>?): String? {
        // Requires app metadata to be an AppMetadata, or the cast throws.
        return (app?.metadata as AppMetadata).homeTheater
    }

    override fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> {
        val tabsList = mutableListOf<String>()

        // Only collection theaters get tabs; any other metadata type returns an empty list.
        if(theater.metadata is CollectionTheaterMetadata) {
            // Flattens the items of all groups, in order, into their name texts. Groups [A, B], a
            // group with null items, and [C] give ["A", "B", "C"]. No navigation, or null groups,
            // gives an empty list.
            tabsList.addAll(app.getNavigation(Navigation.NavigationType.TOP, theater.id).let {
                val groups = it?.groups
                if(groups != null) {
                    val list = mutableListOf<Navigation.NavigationItem>()
                    groups.forEach() { group ->
                        list.addAll(group.items ?: emptyList())
                    }
                    list.map { item -> item.name.text }
                } else {
                    null
                }
            } ?: emptyList())
        }

        return tabsList
    }
}
