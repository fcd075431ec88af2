/*
 * Retrofit search endpoint that takes a full URL plus collectionId and after query parameters and
 * emits the SearchResult response through RxJava.
 */
package com.sylavel.newskit.data.api;

import com.sylavel.newskit.data.api.model.SearchResult;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface SearchService {

    @GET
    Observable<Response<SearchResult>> getSearch(@Url String url,
            @Query("collectionId") String collectionId, @Query("after") String after);

}
