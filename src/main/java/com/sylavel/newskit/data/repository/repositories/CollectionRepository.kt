/*
 * Declares the collection repository contract, plus a nested Factory whose getType returns the
 * Collection class.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Collection

interface CollectionRepository : Repository<Collection> {

    /** Registers collections with NewsKit's older repository builder. */
    class Factory : com.sylavel.newskit.data.repository.Repository.RepositoryFactory<Collection> {
        override fun getType(): Class<Collection> = Collection::class.java
    }
}
