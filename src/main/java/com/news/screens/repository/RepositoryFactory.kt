package com.news.screens.repository

/**
 * Creates the repository of one model type for a persistence domain (the older repository API,
 * which the app's Dagger map of factories and [RepositoryBuilder] use).
 */
fun interface RepositoryFactory<T> {
    fun create(domain: String): Repository<T>
}
