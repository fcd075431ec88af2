/*
 * Declares a repository contract whose implementations supply suspend loaders for one item, a
 * forced fetch and a list, while the default methods expose each loader as an RxJava Observable.
 * The Observable wrappers run their coroutine when subscribed and never pass a source, so
 * single-item reads through them use FreshData.
 */
package com.news.screens.repository

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

interface Repository<T> {

    suspend fun obtain(
        id: String,
        params: Map<String, String>? = null,
        domain: String? = null,
        source: RepositorySource = RepositorySource.FreshData
    ): T?

    suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>? = null,
        domain: String? = null
    ): T?

    suspend fun obtainList(
        ids: List<String>,
        params: Map<String, String>? = null,
        domain: String? = null
    ): List<T>

    /**
     * A null result from obtain makes rxMaybe complete without a value, so the Observable finishes
     * empty rather than emitting null.
     */
    fun get(id: String, params: Map<String, String>? = null): Observable<T> = rxMaybe { obtain(id, params) }.toObservable()

    fun get(id: String, params: Map<String, String>? = null, domain: String): Observable<T> =
        rxMaybe { obtain(id, params, domain) }.toObservable()

    fun forceFetch(id: String, params: Map<String, String>? = null): Observable<T> =
        rxMaybe { obtainForceFetch(id, params) }.toObservable()

    fun forceFetch(id: String, params: Map<String, String>? = null, domain: String): Observable<T> =
        rxMaybe { obtainForceFetch(id, params, domain) }.toObservable()

    /**
     * rxSingle emits the list exactly once, empty lists included.
     */
    fun getList(ids: List<String>, params: Map<String, String>? = null): Observable<List<T>> =
        rxSingle { obtainList(ids, params) }.toObservable()

    fun getList(ids: List<String>, params: Map<String, String>? = null, domain: String): Observable<List<T>> =
        rxSingle { obtainList(ids, params, domain) }.toObservable()
}
