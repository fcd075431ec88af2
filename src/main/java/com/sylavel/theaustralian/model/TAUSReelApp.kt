/*
 * Newskit app model whose menu is read from the home theater's metadata.
 */
package com.sylavel.theaustralian.model

import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp
import com.sylavel.theaustralian.model.theater.TAUSCollectionTheater
import com.sylavel.theaustralian.model.theater.TAUSCollectionTheaterMetadata

import java.io.Serializable

class TAUSReelApp : BaseNewskitApp<TAUSAppMetadata>(), Serializable {

    /**
     * Scans theaters in order for ids equal to metadata's homeTheater; the first match that is a
     * collection theater with non-null collections supplies the menu.
     */
    override val menuItems: List<MenuItem> get() {
        // Obtain menu items from theater metadata
        if (metadata != null && metadata?.homeTheater != null) {
            (theaters!! as List<Theater<*, *>>).forEach { theater ->
                if (theater.id == metadata?.homeTheater) {
                    // A matching theater of another type, or one without collections, is passed
                    // over and the scan goes on.
                    if (theater is TAUSCollectionTheater &&
                        theater.metadata != null &&
                        (theater.metadata as TAUSCollectionTheaterMetadata?)?.collections != null
                    ) {
                        return (theater.metadata!! as TAUSCollectionTheaterMetadata).collections!!
                    }
                }
            }
        }
        // Empty when metadata or homeTheater is null, or when no theater qualifies.
        return emptyList()
    }
}
