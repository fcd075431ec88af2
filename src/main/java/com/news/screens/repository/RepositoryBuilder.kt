package com.news.screens.repository

/**
 * Builds repositories from the factories registered for each model class. A repository is created
 * in the domain given to its builder, or else in [DEFAULT_DOMAIN], the key the repository modules
 * pass.
 */
class RepositoryBuilder(private val factories: Map<Class<*>, RepositoryFactory<*>>) {

    fun <T> builder(type: Class<T>): Builder<T> {
        @Suppress("UNCHECKED_CAST")
        val factory = factories[type] as? RepositoryFactory<T>
            ?: throw IllegalArgumentException("No repository factory for ${type.name}")
        return Builder(factory)
    }

    class Builder<T>(private val factory: RepositoryFactory<T>) {
        private var domain = DEFAULT_DOMAIN

        fun withDomain(domain: String): Builder<T> {
            this.domain = domain
            return this
        }

        fun build(): Repository<T> = factory.create(domain)
    }

    companion object {
        const val DEFAULT_DOMAIN = "default-article"
    }
}
