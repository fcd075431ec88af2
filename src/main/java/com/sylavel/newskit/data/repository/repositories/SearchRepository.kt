/*
 * Marks a repository typed to SearchResult, adding no members of its own.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.SearchResult

interface SearchRepository : Repository<SearchResult>
