package com.news.screens.repository.repositories

import com.news.screens.models.base.App
import com.news.screens.repository.Repository

/**
 * Repository for the [App] configuration.
 */
interface AppRepository : Repository<App<*>>
