/*
 * Retrofit interface that GETs articles, editions, collections, publications, manifests and
 * article lists from the full URL the caller passes. Variants of one resource differ only in the
 * Cache-Control request header they send. Each call returns an Observable of the whole Response,
 * so the caller sees status code and headers and not only the body.
 */
package com.sylavel.newskit.data.api;

import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.Publication;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import rx.Observable;

/**
 * NewsKit's older content API (RxJava 1, as DataManager reads it and the older Retrofit's call
 * adapter gives it). Each resource is fetched by its full URL in three ways: normal HTTP caching,
 * no cache, or the cached copy only.
 */
public interface MppService {
    /**
     * With Response as the emitted type, non-2xx statuses arrive as values carrying their code,
     * while connection failures go to onError; the URL argument is resolved against the Retrofit
     * base URL, so an absolute URL is used unchanged.
     */
    @GET
    Observable<Response<Article>> getArticle(@Url String url);

    /**
     * no-cache makes any cache revalidate with the server before using a stored copy, so the
     * result reflects the server's current version.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    Observable<Response<Article>> getArticleNoCache(@Url String url);

    /**
     * only-if-cached forbids going to the network, and max-stale=259200 accepts a stored copy up
     * to 259200 seconds (72 hours) past expiry; with no usable copy the client gets a failed
     * response instead of a fetch.
     */
    @Headers("Cache-Control: only-if-cached,max-stale=259200")
    @GET
    Observable<Response<Article>> getArticleCached(@Url String url);

    @GET
    Observable<Response<Edition>> getEdition(@Url String url);

    @GET
    Observable<Response<Collection>> getCollection(@Url String url);

    @Headers("Cache-Control: no-cache")
    @GET
    Observable<Response<Collection>> getCollectionNoCache(@Url String url);

    @Headers("Cache-Control: only-if-cached,max-stale=259200")
    @GET
    Observable<Response<Collection>> getCollectionCached(@Url String url);

    @GET
    Observable<Response<Publication>> getPublication(@Url String url);

    @Headers("Cache-Control: no-cache")
    @GET
    Observable<Response<Publication>> getPublicationNoCache(@Url String url);

    @Headers("Cache-Control: only-if-cached,max-stale=259200")
    @GET
    Observable<Response<Publication>> getPublicationCached(@Url String url);

    /**
     * Manifests have only this plain variant, so they follow normal HTTP caching.
     */
    @GET
    Observable<Response<Manifest>> getManifest(@Url String url);

    /**
     * Same no-cache and cached pairing as the single-item methods, applied to a list response.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    Observable<Response<List<Article>>> getArticlesNoCached(@Url String url);

    @Headers("Cache-Control: only-if-cached,max-stale=259200")
    @GET
    Observable<Response<List<Article>>> getArticlesCached(@Url String url);

    @GET
    Observable<Response<List<Article>>> getArticles(@Url String url);
}
