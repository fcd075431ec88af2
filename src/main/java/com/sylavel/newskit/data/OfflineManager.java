/*
 * Downloads a publication's collections, editions and articles in the background so they can be
 * read offline, and fills Picasso's image cache with their media. A repeating timer set up in the
 * constructor and the network events subscribed in startPrefetch both call checkAndPrefetch. It
 * starts a run only when the refresh interval since the last sync has passed, no run is active and
 * the network is connected. prefetchAll then chooses between a batch path, which loads all of a
 * collection's contents in one request and stores each article through the persistence manager,
 * and a per-article path that also loads bookmarked articles. The volatile syncing flag and the
 * "data.last.sync" preference are shared by all runs and keep them from overlapping or repeating
 * too often.
 */
package com.sylavel.newskit.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.ArticleContentEntry;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.ImageTileParams;
import com.sylavel.newskit.data.api.model.Publication;
import com.sylavel.newskit.data.api.model.PublicationCollection;
import com.sylavel.newskit.data.api.model.PublicationEdition;
import com.sylavel.newskit.data.api.model.TitleTileParams;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Cache;

import retrofit2.Response;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class OfflineManager {
    protected final Context context;
    protected final AppConfig config;
    protected final DataManager dataManager;
    protected final NetworkReceiver networkReceiver;
    protected final BookmarkManager bookmarkManager;
    protected final Scheduler lowPriorityScheduler;
    final private PersistenceManager cacheManager;
    @Inject Cache cache;
    /**
     * Set inside the synchronized checkAndPrefetch but cleared from Rx callbacks on other threads;
     * volatile makes that clear visible to the next check.
     */
    private volatile boolean syncing = false;
    /**
     * Stores the "data.last.sync" timestamp in milliseconds, written only when a run completes and
     * read by refreshIntervalHasPassed.
     */
    private SharedPreferences preferences;
    @Inject Gson gson;

    public OfflineManager(Context context, AppConfig config, DataManager dataManager,
                          NetworkReceiver networkReceiver,
                          BookmarkManager bookmarkManager, Scheduler lowPriorityScheduler,
                          PersistenceManager cacheManager,
                          SharedPreferences preferences) {
        this.context = context;
        this.config = config;
        this.dataManager = dataManager;
        this.networkReceiver = networkReceiver;
        this.bookmarkManager = bookmarkManager;
        this.lowPriorityScheduler = lowPriorityScheduler;
        this.cacheManager = cacheManager;
        this.preferences = preferences;
        ((NKApp) context.getApplicationContext()).component().inject(this);
        if (config.shouldPrefetchForOfflineMode()) {
            // The initial delay and the period are both the refresh minutes, so with 30 the first
            // check is 30 minutes after construction and then every 30 minutes. Each tick still
            // goes through checkAndPrefetch, so a tick during an active run or while offline does
            // nothing.
            Observable.interval(config.getOfflineModeRefreshMinutes(),
                    config.getOfflineModeRefreshMinutes(),
                    TimeUnit.MINUTES).subscribe(t -> OfflineManager.this.checkAndPrefetch(networkReceiver.getLatestNetworkData()));
        }
    }

    /**
     * Prefers the external cache directory and falls back to internal storage when it is
     * unavailable. The result of mkdirs is ignored, so an existing directory is returned
     * unchanged.
     */
    public static File getCacheDir(Context context, String dirName) {
        File cacheDir;
        if (context.getExternalCacheDir() != null) {
            cacheDir = new File(context.getExternalCacheDir(), dirName);
        } else {
            cacheDir = new File(context.getCacheDir(), dirName);
        }

        cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * Picasso's fetch() downloads each URL into its cache without showing it, so images can later
     * load offline. article.container must be non-null, while offlineMedia and tiles may each be
     * null.
     */
    protected void articleLoaded(Article article) {
        final Picasso picasso = Picasso.with(context);

        if (article.offlineMedia != null) {
            Stream.of(article.offlineMedia)
                    .forEach(url -> {
                        picasso.load(url).fetch();
                    });
        }

        if (article.container.tiles != null) {
            // Tiles are selected by their type string and then cast, so any tile typed "image"
            // must be an ImageTileParams and any typed "title" a TitleTileParams, or the cast
            // throws.
            Stream.of(article.container.tiles)
                    .filter(t -> "image".equals(t.type))
                    .map(p -> (ImageTileParams) p)
                    .forEach(i -> {
                        if (i.image != null) {
                            Timber.d("Get article image: " + i.image.url);
                            picasso.load(i.image.url).fetch();
                        }
                    });

            Stream.of(article.container.tiles)
                    .filter(t -> "title".equals(t.type))
                    .map(p -> (TitleTileParams) p)
                    .forEach(i -> {
                        if (i.image != null) {
                            Timber.d("Get title image: " + i.image.url);
                            picasso.load(i.image.url).fetch();
                        }
                    });
        }

    }

    /**
     * Synchronized so that a timer tick and a network event cannot both pass shouldRefresh before
     * syncing is set. prefetchAll only builds and subscribes the asynchronous chain, so this
     * returns at once and syncing stays true until that chain ends.
     */
    public synchronized void checkAndPrefetch(NetworkData networkData) {
        if (shouldRefresh(networkData)) {
            syncing = true;
            prefetchAll(config.getPublicationId(), it -> Timber.d("Loaded %d articles for offline mode.", it));
        }
    }

    /**
     * Caches the collection's offline media, article thumbnails, and for galleries both the
     * thumbnail and every entry image. The entries of a gallery are streamed without a null check.
     */
    protected void collectionLoaded(Collection collection) {

        final Picasso picasso = Picasso.with(context);

        if (collection.offlineMedia != null) {
            Stream.of(collection.offlineMedia)
                    .forEach(url -> {
                        picasso.load(url).fetch();
                    });
        }

        if (collection.contents != null) {

            Stream.of(collection.contents)
                    .filter(t -> "article".equals(t.type))
                    .map(p -> (ArticleContentEntry) p)
                    .forEach(i -> {
                        if (i.thumbnail != null) {
                            Timber.d("Get col article image: " + i.thumbnail.url);
                            picasso.load(i.thumbnail.url).fetch();
                        }
                    });

            Stream.of(collection.contents)
                    .filter(t -> "gallery".equals(t.type))
                    .map(p -> (GalleryContentEntry) p)
                    .forEach(i -> {
                        if (i.thumbnail != null) {
                            Timber.d("Get gallery thumbnail: " + i.thumbnail.url);
                            picasso.load(i.thumbnail.url).fetch();
                        }

                        Stream.of(i.entries)
                                .forEach(it -> {
                                    if (it.image != null) {
                                        Timber.d("Get gallery contents: " + it.image.url);
                                        picasso.load(it.image.url).fetch();
                                    }
                                });

                    });
        }


    }

    protected void editionLoaded(Edition edition) {
        Timber.d("Edition loaded: " + edition.name);
    }

    /**
     * The config flag picks the path. Both paths count the articles they load and pass that count
     * to the callback when they finish.
     */
    public void prefetchAll(String publicationId, Action1<Integer> callback) {
        Timber.d("Pre-fetching content for publication %s", publicationId);

        if (config.shouldPrefetchArticlesByBatch()) {
            prefetchByBatch(publicationId, callback);
        } else {
            prefetch(publicationId, callback);
        }
    }

    public void prefetchByBatch(String publicationId, Action1<Integer> callback) {
        // A one-element array gives the lambdas below a mutable counter.
        final int[] count = {0};


        dataManager.loadPublication(publicationId)
                .subscribeOn(lowPriorityScheduler)
                // Log errors when loading publication
                .onErrorResumeNext((t) -> {
                    Timber.e(t, "Failed to load publication %s", publicationId);
                    return Observable.empty();
                })

                .observeOn(Schedulers.computation())
                .map(Response::body)
                .doOnNext((pub) -> {
                    publicationLoaded(pub);
                })
                // concat collections and editions
                .flatMap(pub -> Observable.concat(
                        Observable.from(pub.collections),
                        prefetchEditions(pub.editions)
                ))
                .filter(collection -> !TextUtils.isEmpty(collection.id))
                .concatMap(collection -> dataManager.loadCollection(collection.id)
                        .subscribeOn(lowPriorityScheduler)
                        // Log errors when loading collections
                        .onErrorResumeNext((t) -> {
                            Timber.e(t, "Failed to load collection %s", collection.id);
                            return Observable.empty();
                        }))
                .map(Response::body)
                .doOnNext((coll) -> {
                    collectionLoaded(coll);
                })
                .concatMap(c -> {
                    List<String> articles = new ArrayList<>();
                    Stream.of(c.contents).forEach(it -> articles.add(it.id));
                    return dataManager.loadArticles(TextUtils.join(",", articles));
                })
                .map(Response::body)
                .flatMap(Observable::from)
                .doOnNext((article) -> {
                    // The expiry is the current time in milliseconds plus article.expirationTime.
                    // For example, 3600000 keeps the entry for one hour from now.
                    cacheManager.cache(EndpointConfig.EndpointType.Article, article.id, gson.toJson(article), article.etag, System.currentTimeMillis() + article.expirationTime);
                    articleLoaded(article);
                    Timber.d("Fetched article %s", article.title);
                })
                .subscribe((b) -> {
                            Timber.d("Fetched article %s", b.title);
                            count[0]++;
                        },
                        (t) -> {
                            Timber.e(t, "Exception thrown in prefetch");
                            syncing = false;
                        },
                        () -> {
                            // The sync time is written only on normal completion, then the count
                            // is reported. syncing is cleared after the publication reload is
                            // subscribed, not after it finishes.
                            preferences.edit().putLong("data.last.sync", System.currentTimeMillis()).apply();
                            Timber.d("Finished sync at %d", System.currentTimeMillis());
                            if (callback != null) {
                                callback.call(count[0]);
                            }
                            //re-cache publication
                            dataManager.loadPublication(publicationId)
                                    .subscribeOn(lowPriorityScheduler)
                                    .subscribe((b) -> Timber.d("Publication re-cached"), throwable -> {
                                        Timber.e(throwable, "error re-caching publication");
                                    });
                            syncing = false;
                        });
    }

    protected void publicationLoaded(Publication publication) {
        Timber.d("Publication loaded: " + publication.name);
    }

    boolean refreshIntervalHasPassed(long now) {
        // A missing timestamp reads as 0, so a device that has never synced logs a very large age
        // and always passes the check.
        Timber.d("Data prefetch %d seconds ago.", ((now - preferences.getLong("data.last.sync", 0)) / 1000));
        // Strictly greater than: with a last sync at 10:00 and 30 refresh minutes, a check at
        // exactly 10:30 returns false and any later one returns true.
        return now > (preferences.getLong("data.last.sync", 0) + TimeUnit.MINUTES.toMillis(config.getOfflineModeRefreshMinutes()));
    }

    protected boolean shouldRefresh(NetworkData networkData) {
        // The interval check runs first, so it logs on every call even when syncing is true or the
        // network is down.
        return refreshIntervalHasPassed(System.currentTimeMillis()) && !syncing && networkData != null && networkData.isConnected();
    }

    /**
     * Only needed for network-triggered runs. Each network event goes through the same checks as a
     * timer tick.
     */
    public void startPrefetch() {
        if (config.shouldPrefetchForOfflineMode()) {
            networkReceiver.networkEvents().
                    subscribe(this::checkAndPrefetch);
        }
    }

    /**
     * Same publication and collection stages as prefetchByBatch, but each article is requested on
     * its own.
     */
    private void prefetch(String publicationId, Action1<Integer> callback) {
        final int[] count = {0};

        dataManager.loadPublication(publicationId)
                .subscribeOn(lowPriorityScheduler)
                // Log errors when loading publication
                .onErrorResumeNext((t) -> {
                    Timber.e(t, "Failed to load publication %s", publicationId);
                    return Observable.empty();
                })

                .observeOn(Schedulers.computation())
                .map(Response::body)
                .doOnNext((pub) -> {
                    publicationLoaded(pub);
                })
                // concat collections and editions
                .flatMap(pub -> Observable.concat(
                        Observable.from(pub.collections),
                        prefetchEditions(pub.editions)
                ))
                .filter(collection -> !TextUtils.isEmpty(collection.id))
                .concatMap(collection -> dataManager.loadCollection(collection.id)
                        .subscribeOn(lowPriorityScheduler)
                        // Log errors when loading collections
                        .onErrorResumeNext((t) -> {
                            Timber.e(t, "Failed to load collection %s", collection.id);
                            return Observable.empty();
                        }))
                .map(Response::body)
                .doOnNext((coll) -> {
                    collectionLoaded(coll);
                })
                // concatMapIterable will flatten sequentially
                .concatMapIterable(collection -> Stream.of(collection.contents)
                        .filter(it -> it.type.equals("article"))
                        .collect(Collectors.toList()))
                .map(c -> c.id)
                .concatWith(Observable.from(bookmarkManager.bookmarkedArticleIds().collect(Collectors.toList())))
                .concatMap(article -> dataManager.loadArticle(article)
                        .subscribeOn(lowPriorityScheduler)
                        // Log errors when loading articles
                        .onErrorResumeNext((t) -> {
                            Timber.e(t, "Failed to load article %s", article);
                            return Observable.empty();
                        }))
                .map(Response::body)
                .doOnNext((article) -> {
                    articleLoaded(article);
                })
                .subscribe((b) -> {
                            Timber.d("Fetched article %s", b.title);
                            count[0]++;
                        },
                        (t) -> {
                            Timber.e(t, "Exception thrown in prefetch");
                            syncing = false;
                        },
                        () -> {
                            preferences.edit().putLong("data.last.sync", System.currentTimeMillis()).apply();
                            Timber.d("Finished sync at %d", System.currentTimeMillis());
                            if (callback != null) {
                                callback.call(count[0]);
                            }
                            //re-cache publication
                            dataManager.loadPublication(publicationId)
                                    .subscribeOn(lowPriorityScheduler)
                                    .subscribe((b) -> Timber.d("Publication re-cached"), throwable -> {
                                        Timber.e(throwable, "error re-caching publication");
                                    });
                            syncing = false;
                        });
    }

    /**
     * Returns an empty stream when the list is null or empty. Otherwise it emits the collections
     * of each loaded edition, which concat then passes to the same collection stage as the
     * publication's own.
     */
    private Observable<PublicationCollection> prefetchEditions(final List<PublicationEdition> editions) {
        if (editions != null && !editions.isEmpty()) {
            // flatMap loads editions concurrently, so their collections may arrive in a different
            // order from the editions list. An edition that fails is logged and skipped.
            return Observable.from(editions)
                    .flatMap(
                            edition -> dataManager.loadEdition(edition.id)
                                    .subscribeOn(lowPriorityScheduler)
                                    // Log errors when loading edition
                                    .onErrorResumeNext((t) -> {
                                        Timber.e(t, "Failed to load edition: " + edition.id);
                                        return Observable.empty();
                                    }))
                    .map(Response::body)
                    .doOnNext((ed) -> {
                        editionLoaded(ed);
                    })
                    // Flatten collections of each edition
                    .concatMapIterable(e -> e.collections);
        }
        return Observable.empty();
    }
}
