/*
 * Turns ids into full request URLs and hands them to MppService, returning the service's
 * Observable of Retrofit responses for articles, editions, collections, publications and the
 * manifest. Each loader fetches the EndpointConfig for its type from AppConfig, formats the id
 * into it, and calls the matching service method. Cached and NoCache variants differ only in which
 * service method receives the URL. InBackground variants wrap a loader with
 * subscribeOn(Schedulers.io()), and loadOther makes no request at all.
 */
package com.sylavel.newskit.data;

import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.MppService;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.Publication;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Data manager is the single point of entry for interacting with the server.
 * Resolves endpoint URLs from the app config and delegates to the service interface.
 */
public class DataManager {

    /**
     * Receives only fully resolved URLs built from the config below; the loaders never build
     * requests themselves.
     */
    final MppService serviceInterface;
    /**
     * Source of the per-type EndpointConfig; it is looked up again on every call, so whatever the
     * config returns at that moment is used.
     */
    final AppConfig config;


    public DataManager(AppConfig config, MppService serviceInterface) {
        this.config = config;
        this.serviceInterface = serviceInterface;
    }

    /**
     * Builds the article URL and returns the service's observable. For example, id "42" with host
     * "H" and path "/a/%s" gives "H/a/42". The page argument is an empty string in every loader
     * here.
     */
    public Observable<Response<Article>> loadArticle(String articleId) {
        EndpointConfig endpoint = config.getArticleEndpointConfig();
        String uniqueId = endpoint.endpointForId(articleId, "");
        return serviceInterface.getArticle(uniqueId);
    }

    /**
     * Same URL as loadArticleCached, but subscribeOn(Schedulers.io()) moves subscription work from
     * the subscribing thread to RxJava's IO scheduler.
     */
    public Observable<Response<Article>> loadArticleCachedInBackground(String articleId) {
        return loadArticleCached(articleId).subscribeOn(Schedulers.io());
    }
    /**
     * Differs from loadArticle and loadArticleNoCache only in which service method gets the URL;
     * what caching that implies is up to the service.
     */
    public Observable<Response<Article>> loadArticleCached(String articleId) {
        EndpointConfig endpoint = config.getArticleEndpointConfig();
        String uniqueId = endpoint.endpointForId(articleId, "");
        return serviceInterface.getArticleCached(uniqueId);
    }

    public Observable<Response<Article>> loadArticleInBackground(String articleId) {
        return loadArticle(articleId).subscribeOn(Schedulers.io());
    }

    public Observable<Response<Article>> loadArticleNoCache(String articleId) {
        EndpointConfig endpoint = config.getArticleEndpointConfig();
        String uniqueId = endpoint.endpointForId(articleId, "");
        return serviceInterface.getArticleNoCache(uniqueId);
    }

    public Observable<Response<Article>> loadArticleNoCacheInBackground(String articleId) {
        return loadArticleNoCache(articleId).subscribeOn(Schedulers.io());
    }

    /**
     * Formats a path rather than an id into the article endpoint template, and expects a list of
     * articles back.
     */
    public Observable<Response<List<Article>>> loadArticles(String path) {
        return serviceInterface.getArticles(config.getArticleEndpointConfig().endpointForId(path, ""));
    }

    /**
     * The url is ignored; the observable emits a single null item and completes, after a debug
     * log.
     */
    public Observable<Response> loadOther(String url) {
        Timber.d("Handled by client");

        return Observable.just(null);
    }

    public Observable<Response<Edition>> loadEdition(String editionId) {
        EndpointConfig endpoint = config.getEditionEndpointConfig();
        return serviceInterface.getEdition(endpoint.endpointForId(editionId, ""));
    }

    public Observable<Response<Collection>> loadCollection(String collectionId) {
        EndpointConfig endpoint = config.getCollectionEndpointConfig();

        return serviceInterface.getCollection(endpoint.endpointForId(collectionId, ""));
    }

    public Observable<Response<Publication>> loadPublication(String publicationFamilyId) {
        EndpointConfig endpoint = config.getPublicationEndpointConfig();

        return serviceInterface.getPublication(endpoint.endpointForId(publicationFamilyId, ""));
    }

    /**
     * The manifest has no id, so an empty string fills the template's placeholder, leaving the
     * host plus the path with the placeholder removed.
     */
    public Observable<Response<Manifest>> loadManifest() {
        EndpointConfig endpoint = config.getManifestEndpointConfig();

        return serviceInterface.getManifest(endpoint.endpointForId("", ""));
    }


    /**
     * Each background variant here and in the collection group is the matching foreground loader
     * plus subscribeOn(Schedulers.io()), and nothing else.
     */
    public Observable<Response<Publication>> loadPublicationInBackground(String publicationFamilyId) {
        return loadPublication( publicationFamilyId).subscribeOn(Schedulers.io());
    }

    public Observable<Response<Publication>> loadPublicationNoCacheInBackground(String publicationFamilyId) {
        return loadPublicationNoCache(publicationFamilyId).subscribeOn(Schedulers.io());
    }

    public Observable<Response<Publication>> loadPublicationCachedInBackground(String publicationFamilyId) {
        return loadPublicationCached(publicationFamilyId).subscribeOn(Schedulers.io());
    }

    public Observable<Response<Publication>> loadPublicationNoCache(String publicationFamilyId) {
        return serviceInterface.getPublicationNoCache(config.getPublicationEndpointConfig().endpointForId(publicationFamilyId, ""));
    }

    public Observable<Response<Publication>> loadPublicationCached(String publicationFamilyId) {
        return serviceInterface.getPublicationCached(config.getPublicationEndpointConfig().endpointForId(publicationFamilyId, ""));
    }

    public Observable<Response<Collection>> loadCollectionInBackground(String collectionId) {
        return loadCollection(collectionId).subscribeOn(Schedulers.io());
    }

    public Observable<Response<Collection>> loadCollectionNoCacheInBackground(String collectionId) {
        return loadCollectionNoCache(collectionId).subscribeOn(Schedulers.io());
    }

    public Observable<Response<Collection>> loadCollectionCachedInBackground(String collectionId) {
        return loadCollectionCached(collectionId).subscribeOn(Schedulers.io());
    }

    public Observable<Response<Collection>> loadCollectionNoCache(String collectionId) {
        return serviceInterface.getCollectionNoCache(config.getCollectionEndpointConfig().endpointForId(collectionId, ""));
    }

    public Observable<Response<Collection>> loadCollectionCached(String collectionId) {
        return serviceInterface.getCollectionCached(config.getCollectionEndpointConfig().endpointForId(collectionId, ""));
    }

}
