package com.sylavel.newskit.data.api;

import com.sylavel.newskit.data.api.model.Article;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface MppService {
    @Headers("Cache-Control: no-cache")
    @GET
    Observable<Response<List<Article>>> getArticlesNoCached(@Url String url);

    /**
     * max-stale=259200 seconds is 72 hours; only-if-cached never goes to the network, so with no
     * cached copy up to three days stale the request fails.
     */
    @Headers("Cache-Control: only-if-cached,max-stale=259200")
    @GET
    Observable<Response<List<Article>>> getArticlesCached(@Url String url);

    /**
     * No Cache-Control header here, so normal HTTP caching rules apply.
     */
    @GET
    Observable<Response<List<Article>>> getArticles(@Url String url);
}
