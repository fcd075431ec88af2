package com.sylavel.newskit.data.repository;

/**
 * A base implementation of the a Repository.
 */
public abstract class BaseRepository<T> implements Repository<T> {
}
