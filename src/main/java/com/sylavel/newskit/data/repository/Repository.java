/*
 * An empty repository type for T, whose nested factory reports the class T.
 */
package com.sylavel.newskit.data.repository;

public interface Repository<T> {

    public interface RepositoryFactory<T> {
        Class<T> getType();
    }
}
