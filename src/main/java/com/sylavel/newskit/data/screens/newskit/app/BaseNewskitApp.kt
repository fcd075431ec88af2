/*
 * Base app model that builds its menu from the collections of the home theater named in its
 * metadata.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.App
import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.Theater
import com.news.screens.models.base.Theme
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater

abstract class BaseNewskitApp<T : AppMetadata> : App<T> {

    constructor() : super()

    constructor(id: String, theme: Theme?) : super(id, theme)

    override val menuItems: List<MenuItem>
        get() {
            // Takes the first theater, in list order, that is a CollectionTheater with the
            // homeTheater id and non-null collections. For example, a theater "home" of another
            // type followed by a CollectionTheater "home" holding [a, b] gives [a, b].
            metadata?.homeTheater?.let { homeTheater ->
                theaters?.forEach {
                    if (it.id == homeTheater && it is CollectionTheater) {
                        (it.metadata as CollectionTheaterMetadata?)?.collections?.let {
                            return it
                        }
                    }
                }
            }

            // Reached when metadata, homeTheater or theaters is null, or when no theater matches.
            return emptyList()
        }
}
