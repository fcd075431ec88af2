package com.news.screens.repository.repositories

import com.news.screens.models.base.Theater
import com.news.screens.repository.Repository

/**
 * Repository for the [Theater] configuration.
 */
interface TheaterRepository : Repository<Theater<*, *>>
