/*
 * Picks where obtain reads its data from; FreshData is the default.
 */
package com.news.screens.repository

sealed class RepositorySource {

    object FreshData : RepositorySource()
    object LocalDataFirst : RepositorySource()
    object OnlyLocalData : RepositorySource()
}
