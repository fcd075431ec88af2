package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Collection

/**
 * Repository of Collection values, keyed by string id.
 */
interface CollectionRepository : Repository<Collection>
