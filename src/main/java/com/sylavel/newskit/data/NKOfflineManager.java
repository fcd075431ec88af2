/*
 * Downloads app content in the background so it stays available offline. One path fetches an app's
 * screens, then their collections or theaters, then their articles, and hands every image URL it
 * finds to the ImageLoader. A separate path downloads a manifest and walks its publications,
 * issues, collections, articles, images and other items. Downloads start from checkAndPrefetch or
 * checkAndPrefetchManifest, which go ahead only when the refresh interval has passed, no sync is
 * running and the network is connected. When offline prefetch is enabled, network events (after
 * startPrefetch) and a repeating timer call these checks. The volatile syncing flag and the
 * LAST_SYNC time in SharedPreferences are shared state: the checks set the flag, every completion
 * or error handler clears it, and only completion handlers store a new sync time.
 */
package com.sylavel.newskit.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.news.screens.frames.ImagesOwner;
import com.news.screens.frames.ScreenOwner;
import com.news.screens.models.base.App;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.Theme;
import com.news.screens.repository.config.OfflineModeConfig;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.NetworkData;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.ManifestItem;
import com.sylavel.newskit.data.api.model.PublicationEdition;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;

public class NKOfflineManager implements OfflineManager {

    public static final boolean RECACHE_ARTICLES_ALWAYS = true;
    public static final String HTTP_CACHE = "nc-http-cache";
    private static final String LAST_SYNC = "data.last.sync";
    /**
     * Holds every subscription this manager starts: the timer, network events and each prefetch
     * chain. Clearing it in close stops all of them at once.
     */
    private final io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();

    private final Context context;
    private final NKAppConfig appConfig;
    private final OfflineModeConfig config;
    private final NetworkReceiver networkReceiver;
    private final io.reactivex.Scheduler lowPriorityScheduler;
    private final PersistenceManager cacheManager;
    private final ImageLoader imageLoader;
    private final Cache cache;

    /**
     * Set by setManifest while prefetchManifest runs, and read back by the currentManifest*
     * methods so that later pipeline stages can start again from the same manifest.
     */
    private Manifest manifest;

    /**
     * May be null; every read and write checks for null. With no preferences, the last sync time
     * counts as 0, so the refresh interval always looks expired.
     */
    private SharedPreferences preferences;

    private AppRepository appRepository;
    private TheaterRepository theaterRepository;
    private ArticleRepository articleRepository;
    private EditionRepository editionRepository;
    private ManifestRepository manifestRepository;
    private CollectionRepository collectionRepository;
    private RequestParamsBuilder requestParamsBuilder;
    /**
     * True while a check-started download runs. It is set inside the synchronized check methods
     * and cleared by the completion and error callbacks, which may run on other threads, so it is
     * volatile rather than guarded by the lock.
     */
    private volatile boolean syncing = false;

    /**
     * Chooses the app's external cache directory when one is available, otherwise the internal
     * one, and returns the named subfolder under it.
     */
    public static File getCacheDir(Context context, String path) {
        File cacheDir;
        if (context.getExternalCacheDir() != null) {
            cacheDir = new File(context.getExternalCacheDir(), path);
        } else {
            cacheDir = new File(context.getCacheDir(), path);
        }
        // The folder is returned either way. mkdirs also returns false when the folder already
        // exists, so this log line can appear for a folder that is present.
        if (!cacheDir.mkdirs()) {
            timber.log.Timber.w("Failed to create the folder %s", cacheDir);
        }
        return cacheDir;
    }

    public NKOfflineManager(Context context, NKAppConfig config,
                            NetworkReceiver networkReceiver,
                            SchedulersProvider schedulersProvider,
                            PersistenceManager cacheManager,
                            SharedPreferences preferences,
                            AppRepository appRepository,
                            TheaterRepository theaterRepository,
                            ArticleRepository articleRepository,
                            EditionRepository editionRepository,
                            ManifestRepository manifestRepository,
                            CollectionRepository collectionRepository,
                            RequestParamsBuilder requestParamsBuilder,
                            ImageLoader imageLoader,
                            Cache cache) {
        this.context = context;
        this.appConfig = config;
        this.config = config.getOfflineModeConfig();
        this.networkReceiver = networkReceiver;
        this.lowPriorityScheduler = schedulersProvider.lowPriorityScheduler();
        this.cacheManager = cacheManager;
        this.preferences = preferences;
        this.appRepository = appRepository;
        this.theaterRepository = theaterRepository;
        this.articleRepository = articleRepository;
        this.editionRepository = editionRepository;
        this.manifestRepository = manifestRepository;
        this.collectionRepository = collectionRepository;
        this.requestParamsBuilder = requestParamsBuilder;
        this.imageLoader = imageLoader;
        this.cache = cache;

        // Re-checks on a fixed timer, so a refresh can start even when no network event arrives.
        // With a refresh time of 30 minutes, ticks come at 30, 60, 90 minutes and so on. Each tick
        // goes through the same checks as a network event.
        if (this.config.getShouldPrefetchForOfflineMode()) {
            disposable.add(io.reactivex.Observable.interval(
                    this.config.getOfflineModeRefreshMinutes(),
                    this.config.getOfflineModeRefreshMinutes(),
                    TimeUnit.MINUTES)
                    .subscribe(tick -> onNetworkEvent(networkReceiver, tick)));
        }
    }

    public void close() {
        // clear disposes every running subscription and leaves the container usable, so later
        // prefetch calls can still add to it.
        disposable.clear();
    }

    @Override
    public void startPrefetch() {
        // When offline prefetch is disabled, nothing subscribes and no download is ever started
        // from network events.
        if (config.getShouldPrefetchForOfflineMode()) {
            Log.d("OfflineManager", "Start prefetch called");
            disposable.add(networkReceiver.networkEvents().subscribe(
                    this::checkAndPrefetch));
        }
    }

    /**
     * The method is synchronized, so the check and the setting of syncing happen as one step. If a
     * timer tick and a network event arrive together, only one of them can start a download; the
     * other sees syncing set and returns.
     */
    @Override
    public synchronized void checkAndPrefetch(NetworkData networkData) {
        if (shouldRefresh(networkData)) {
            syncing = true;
            // checkAndPrefetch goes through prefetchAll, so it takes the theater-based path, not
            // the collection-based prefetch.
            prefetchAll(appConfig.getApplicationId(),
                    count -> timber.log.Timber.d("Loaded %d articles for offline mode.", count));
        }
    }

    @Override
    public synchronized void checkAndPrefetchManifest(NetworkData networkData) {
        if (shouldRefresh(networkData)) {
            syncing = true;
            prefetchManifest(loaded -> timber.log.Timber.d("Manifest loaded: %s", loaded));
        }
    }

    @Override
    public boolean refreshIntervalHasPassed(long currentTime) {
        // A missing preference or a null preferences object gives 0. Any positive current time
        // then passes the check, so a first run always refreshes.
        long lastSync = com.annimon.stream.Optional.ofNullable(preferences).map(prefs -> prefs.getLong(LAST_SYNC, 0L)).orElse(0L);
        timber.log.Timber.d("Data prefetch %d seconds ago.", (currentTime - lastSync) / 1000);
        long refreshTimeoutMillis = TimeUnit.MINUTES.toMillis(config.getOfflineModeRefreshMinutes());
        // The comparison is strict. With 15 refresh minutes (900000 ms) and a last sync at
        // 1000000, a current time of 1900000 returns false, and 1900001 returns true.
        return currentTime > lastSync + refreshTimeoutMillis;
    }

    @Override
    public boolean shouldRefresh(NetworkData networkData) {
        // All three conditions must hold. A null NetworkData or a disconnected one never starts a
        // refresh, however old the last sync is.
        return refreshIntervalHasPassed(System.currentTimeMillis()) && !syncing && (networkData != null && networkData.isConnected());
    }

    /**
     * The tick value is not used. The latest known network state from the receiver decides whether
     * the timer-driven check runs.
     */
    public void onNetworkEvent(NetworkReceiver networkReceiver, Long ignored) throws Exception {
        checkAndPrefetch(networkReceiver.getLatestNetworkData());
    }

    @Override
    public void prefetch(String app, io.reactivex.functions.Consumer<Integer> successHandler) {
        //fetch app, collections, articles and then download their images
        final int[] downloaded = new int[]{0};

        disposable.add(
                appRepository
                .forceFetch(app, Collections.emptyMap())
                .subscribeOn(lowPriorityScheduler).onErrorResumeNext(
                        throwable -> {
                            timber.log.Timber.e(throwable, "Failed to load publication %s", app);
                            return io.reactivex.Observable.empty();
                        }
                )
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext(this::applicationLoaded)
                .flatMap(application -> io.reactivex.Observable.fromIterable(application.getScreenIds()))
                .filter(this::shouldPrefetchMenuItem)
                .collectInto(new ArrayList<String>(), ArrayList::add)
                .toObservable()
                .concatMap(this::fetchCollectionList)
                .flatMapIterable(collections -> collections)
                .doOnNext(this::collectionLoaded)
                .concatMap(this::fetchCollectionArticleList)
                .flatMapIterable(articles -> articles)
                .doOnNext(this::articleLoaded)
                .subscribe(
                        article -> {
                            timber.log.Timber.d("Fetched article %s", article.getTitle());
                            // Counts articles, not collections. The total is passed to
                            // successHandler when the chain completes.
                            downloaded[0]++;
                        },
                        this::onSyncError,
                        () -> onSyncFinished(successHandler, downloaded)
                ));
    }

    @Override
    public void prefetchAll(String app, io.reactivex.functions.Consumer<Integer> successHandler) {
        timber.log.Timber.d("Pre-fetching content for publication %s", app);
        // Goes through prefetchTheaters, so the collection-based prefetch method is not used on
        // this path.
        prefetchTheaters(app, successHandler);
    }

    public void prefetchTheaters(String app, io.reactivex.functions.Consumer<Integer> successHandler) {
        //fetch app, theaters, articles and then download their images
        final int[] downloaded = new int[]{0};

        disposable.add(
                appRepository
                .forceFetch(app, null)
                .subscribeOn(lowPriorityScheduler)
                .onErrorResumeNext(
                        throwable -> {
                            timber.log.Timber.e(throwable, "Failed to load publication %s", app);
                            return io.reactivex.Observable.empty();
                        }
                )
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext(this::applicationLoaded)
                .flatMap(application -> io.reactivex.Observable.fromIterable(application.getScreenIds()))
                .filter(this::shouldPrefetchMenuItem)
                .collectInto(new ArrayList<String>(), ArrayList::add)
                .toObservable()
                .concatMap(this::fetchTheaters)
                .flatMapIterable(theaters -> theaters)
                .map(theater -> (BaseCollectionTheater) theater)
                .doOnNext(this::collectionLoaded)
                .flatMap(theater -> io.reactivex.Observable.<CollectionScreen>fromIterable((List<CollectionScreen>) theater.getScreens()))
                .concatMap(this::fetchScreenTheaters)
                .flatMapIterable(theaters -> theaters)
                .map(theater -> (BaseArticleTheater) theater)
                .doOnNext(this::articleLoaded)
                .map(BaseArticleTheater::getScreens)
                .flatMap(screens -> io.reactivex.Observable.<ArticleScreen>fromIterable((List<ArticleScreen>) screens))
                .subscribe(
                        screen -> {
                            if (screen.getMetadata() != null) {
                                timber.log.Timber.d("Fetched article %s", ((ArticleMetadata) screen.getMetadata()).getTitle());
                            }
                            // Screens without metadata are still counted; only the log line is
                            // skipped for them.
                            downloaded[0]++;
                        },
                        this::onPrefetchFailed,
                        () -> onPrefetchFinished(successHandler, downloaded)
                ));
    }

    @Override
    public void prefetchTheater(String app, List<String> theaters, String geoString, io.reactivex.functions.Consumer<Integer> successHandler) {
        final int[] downloaded = new int[]{0};

        disposable.add(
                collectionRepository.getList(
                        theaters,
                        requestParamsBuilder.buildParams(app),
                        geoString
                )
                .flatMapIterable(collections -> collections)
                .doOnNext(this::collectionLoaded)
                .concatMap(collection -> fetchCollectionArticles(geoString, collection))
                .flatMapIterable(articles -> articles)
                .doOnNext(this::articleLoaded)
                .subscribeOn(lowPriorityScheduler)
                .observeOn(
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                .subscribe(
                        article -> {
                            timber.log.Timber.d("Fetched article %s", article.getTitle());
                            downloaded[0]++;
                        },
                        throwable -> onPrefetchError(successHandler, downloaded, throwable),
                        () -> onSyncComplete(successHandler, downloaded)
        ));
    }

    public App createFallbackApp(Throwable throwable) throws Exception {
        return new App("", new Theme(Collections.emptyList())) {
        };
    }

    public io.reactivex.ObservableSource<App> fetchApp(ManifestItem manifestItem) throws Exception {
        String appId = manifestItem.getId();
        // An item needs a non-empty id and URL to be fetched; otherwise it adds nothing to the
        // publication stream.
        if (!isValidManifestItem(manifestItem) || appId == null) {
            return io.reactivex.Observable.empty();
        }
        return (io.reactivex.Observable) appRepository.forceFetch(appId, Collections.emptyMap()).onErrorReturn(
                this::createFallbackApp
        );
    }

    public io.reactivex.ObservableSource<App> fetchPublications(Manifest manifest) throws Exception {
        List<ManifestItem> publicationSource = manifest.getPublications();

        if (publicationSource == null || publicationSource.isEmpty()) {
            return io.reactivex.Observable.empty();
        }

        // flatMap fetches the publications concurrently, so results can arrive in any order. A
        // failed one yields the fallback App instead of an error.
        return io.reactivex.Observable.fromIterable(publicationSource)
                .flatMap(this::fetchApp);
    }

    /**
     * The argument is not used. It re-emits the manifest stored earlier in the chain, or nothing
     * when none is stored, which leaves the following stages with no input.
     */
    public io.reactivex.ObservableSource<Manifest> currentManifest(ArrayList ignored) throws Exception {
        if (manifest != null) {
            return io.reactivex.Observable.just(manifest);
        }
        return io.reactivex.Observable.empty();
    }

    public io.reactivex.ObservableSource<Edition> fetchEdition(ManifestItem manifestItem) throws Exception {
        String editionId = manifestItem.getId();
        if (!isValidManifestItem(manifestItem) || editionId == null) {
            return io.reactivex.Observable.empty();
        }
        // A failed issue yields an empty Edition, so one bad issue does not end the issue stage.
        return editionRepository.forceFetch(editionId, Collections.emptyMap()).onErrorReturn(
                throwable -> new Edition()
        );
    }

    public io.reactivex.ObservableSource<Edition> fetchIssues(Manifest manifest) throws Exception {
        List<ManifestItem> issueSource = manifest.getIssues();

        if (issueSource == null || issueSource.isEmpty()) {
            return io.reactivex.Observable.empty();
        }

        return io.reactivex.Observable.fromIterable(issueSource)
                .flatMap(this::fetchEdition);
    }

    public io.reactivex.ObservableSource<Manifest> currentManifestForList(ArrayList ignored) throws Exception {
        if (manifest != null) {
            return io.reactivex.Observable.just(manifest);
        }
        return io.reactivex.Observable.empty();
    }

    /**
     * The argument list is passed on as the collection ids to request, with params built for
     * "collections".
     */
    public io.reactivex.ObservableSource<List<Collection>> fetchCollections(ArrayList<String> ignored) throws Exception {
        final String collectionParam = "collections";
        return collectionRepository.getList(ignored, requestParamsBuilder.buildParams(collectionParam));
    }

    public io.reactivex.ObservableSource<Manifest> currentManifestForItems(List ignored) throws Exception {
        if (manifest != null) {
            return io.reactivex.Observable.just(manifest);
        }
        return io.reactivex.Observable.empty();
    }

    /**
     * Requests all manifest article ids in one list call, with params built for "default-article".
     */
    public io.reactivex.ObservableSource<List<Article>> fetchArticles(ArrayList<String> ignored) throws Exception {
        final String articleParam = "default-article";
        return articleRepository.getList(ignored, requestParamsBuilder.buildParams(articleParam));
    }

    public io.reactivex.ObservableSource<Manifest> currentManifestForAll(List ignored) throws Exception {
        if (manifest != null) {
            return io.reactivex.Observable.just(manifest);
        }
        return io.reactivex.Observable.empty();
    }

    public io.reactivex.ObservableSource<List<Article>> fetchCollectionArticles(String source, Collection collection) throws java.lang.Exception {
        // A collection without a container requests an empty id list. The container's screen ids
        // are its article ids.
        List<String> ids = (List) com.annimon.stream.Optional.ofNullable(collection.getContainer())
                .map(container -> container.getScreenIds())
                .orElse(Collections.emptyList());
        return articleRepository
                .getList(ids, requestParamsBuilder.buildParams(collection.getId()), source)
                .onErrorResumeNext(
                        throwable -> {
                            timber.log.Timber.e("Error loading articles: %s", ids.toString());
                            return io.reactivex.Observable.empty();
                        }
                );
    }

    public io.reactivex.ObservableSource<List<Article>> fetchCollectionArticleList(Collection collection) throws java.lang.Exception {
        final ArrayList<String> ids = new ArrayList<>();

        // ofNullable yields zero or one container, so a null container leaves ids empty instead of
        // throwing.
        com.annimon.stream.Stream
                .ofNullable(collection.getContainer())
                .map(container -> container.getScreenIds())
                .forEach(ids::addAll);
        return articleRepository
                .getList(ids, requestParamsBuilder.buildParams(collection.getId()))
                .onErrorResumeNext(
                        throwable -> {
                            timber.log.Timber.e("Error loading articles: %s", ids.toString());
                            return io.reactivex.Observable.empty();
                        }
                );
    }

    public io.reactivex.ObservableSource<List<Theater>> fetchTheaters(ArrayList<String> ignored) throws Exception {
        final String collectionParam = "collections";
        // One list request for all the given screen ids. A failure is logged and ends this step
        // with no theaters instead of failing the whole prefetch.
        return (io.reactivex.Observable) theaterRepository
                .getList(ignored, requestParamsBuilder.buildParams(collectionParam))
                .subscribeOn(lowPriorityScheduler)
                .onErrorResumeNext(
                        throwable -> {
                            timber.log.Timber.e(throwable, "Failed to load collection %s", ignored.toString());
                            return io.reactivex.Observable.empty();
                        }
                );
    }

    public io.reactivex.ObservableSource<List<Collection>> fetchCollectionList(ArrayList<String> ignored) throws Exception {
        return collectionRepository
                .getList(ignored, requestParamsBuilder.buildParams("collections"))
                .subscribeOn(lowPriorityScheduler)
                .onErrorResumeNext(throwable -> {
                    timber.log.Timber.e(throwable, "Failed to load collection %s", ignored.toString());
                    return io.reactivex.Observable.empty();
                });
    }

    public io.reactivex.ObservableSource<List<Theater>> fetchScreenTheaters(CollectionScreen ignored) throws Exception {
        final ArrayList<String> modelIds = new ArrayList<>();

        // Keeps only frames that own screens, and gathers all their screen ids into one list. That
        // list becomes a single theater request keyed by the collection screen's id.
        com.annimon.stream.Stream
                .ofNullable(ignored)
                .flatMap(screen -> com.annimon.stream.Stream.of((List<FrameParams>) screen.getFrames()))
                .filter(params -> params instanceof ScreenOwner)
                .map(params -> ((ScreenOwner) params).getScreenIds())
                .forEach(modelIds::addAll);
        // Errors are logged and swallowed, so one collection screen failing does not stop the
        // screens after it.
        return (io.reactivex.Observable) theaterRepository
                .getList(modelIds, requestParamsBuilder.buildParams(ignored.getId()))
                .onErrorResumeNext(
                        throwable -> {
                            timber.log.Timber.e("Error loading articles: %s", modelIds.toString());
                            return io.reactivex.Observable.empty();
                        }
                );
    }

    public io.reactivex.ObservableSource<Object> fetchOtherItem(ManifestItem manifestItem) throws Exception {
        // Other manifest items are not prefetched.
        if (!isValidManifestItem(manifestItem)) {
            return io.reactivex.Observable.empty();
        }
        return io.reactivex.Observable.empty();
    }

    /**
     * Each item is passed through fetchOtherItem, which emits nothing, so this stage only
     * completes once every item has been seen.
     */
    public io.reactivex.ObservableSource<Object> fetchOther(Manifest manifest) throws Exception {
        List<ManifestItem> otherSource = manifest.getOther();

        if (otherSource == null || otherSource.isEmpty()) {
            return io.reactivex.Observable.empty();
        }

        return io.reactivex.Observable.fromIterable(otherSource)
                .flatMap(this::fetchOtherItem);
    }

    /**
     * Valid means non-null with both a non-empty id and a non-empty URL. For example, id "a" with
     * URL "" is invalid.
     */
    private boolean isValidManifestItem(ManifestItem image) {
        if (image == null) {
            return false;
        }
        String url = image.getId();
        if (url == null || url.isEmpty()) {
            return false;
        }
        url = image.getUrl();
        return url != null && !url.isEmpty();
    }

    /**
     * Each of the named image prefetch methods below makes the same ImageLoader call; the names
     * only mark which kind of image the URL came from.
     */
    public void prefetchAvatarImage(String url) {
        imageLoader.prefetchImage(context, url, null);
    }

    public void prefetchBadgeImage(String url) {
        imageLoader.prefetchImage(context, url, null);
    }

    public void prefetchBannerImage(String url) {
        imageLoader.prefetchImage(context, url, null);
    }

    public void prefetchCoverImage(String url) {
        imageLoader.prefetchImage(context, url, null);
    }

    /**
     * Fetches each edition concurrently and logs it, then emits the collections of each edition in
     * turn as menu items. A null or empty list gives an empty stream.
     */
    private io.reactivex.Observable<MenuItem> prefetchEditions(List<PublicationEdition> editions) {
        if (editions != null && !editions.isEmpty()) {
            return io.reactivex.Observable.fromIterable(editions)
                    .flatMap(this::fetchEditionArticles)
                    .doOnNext(this::editionLoaded)
                    .concatMapIterable(edition -> edition.getCollections());
        }
        return io.reactivex.Observable.empty();
    }

    /**
     * Only frames that own images are used. Each of their image URLs is queued through
     * prefetchCoverImage, whatever the frame type.
     */
    private void prefetchImages(List<FrameParams> imageParams) {
        com.annimon.stream.Stream
                .ofNullable(imageParams)
                .filter(params -> params instanceof ImagesOwner)
                .map(params -> (ImagesOwner) params)
                .flatMap(owner -> com.annimon.stream.Stream.of(owner.getImageUrls()))
                .forEach(this::prefetchCoverImage);
    }

    public void prefetchLogoImage(String url) {
        imageLoader.prefetchImage(context, url, null);
    }

    public void prefetchManifestImage(ManifestItem manifestItem) throws Exception {
        String url = manifestItem.getUrl();
        // Skips items without a usable id and URL, so only valid manifest images reach the
        // ImageLoader.
        if (!isValidManifestItem(manifestItem) || url == null) {
            return;
        }
        imageLoader.prefetchImage(context, url, null);
    }

    private void prefetchThumbnail(ArticleScreen<?> screen) {
        // Any null step (screen, metadata, thumbnail or URL) stops the chain quietly. The metadata
        // is cast to ArticleMetadata.
        com.annimon.stream.Optional
                .ofNullable(screen)
                .map(articleScreen -> (ArticleMetadata) articleScreen.getMetadata())
                .map(metadata -> metadata.getThumbnail())
                .map(thumbnail -> thumbnail.getUrl())
                .ifPresent(this::prefetchLogoImage);
    }

    @Override
    public void prefetchManifest(io.reactivex.functions.Consumer<Boolean> successHandler) {
        timber.log.Timber.d("Pre-fetching content for manifest");
        disposable.add(
                manifestRepository
                .forceFetch("", Collections.emptyMap())
                .subscribeOn(lowPriorityScheduler)
                .map(downloadedManifest -> {
                    timber.log.Timber.d("download manifest");
                    return downloadedManifest;
                })
                .doOnNext(this::setManifest)
                .flatMap(this::fetchPublications)
                .collect(ArrayList::new, ArrayList::add)
                .toObservable()
                .flatMap(this::currentManifest)
                .flatMap(this::fetchIssues)
                .collect(ArrayList::new, ArrayList::add)
                .toObservable()
                .flatMap(this::currentManifestForList)
                .flatMap(current -> {
                    List<ManifestItem> collections = current.getCollections();
                    if (collections == null) {
                        return io.reactivex.Observable.empty();
                    }
                    return io.reactivex.Observable.fromIterable(collections);
                })
                .map(ManifestItem::getId)
                .collectInto(new ArrayList<String>(), ArrayList::add)
                .toObservable()
                .flatMap(this::fetchCollections)
                .onExceptionResumeNext(io.reactivex.Observable.empty())
                .flatMap(this::currentManifestForItems)
                .flatMap(current -> {
                    List<ManifestItem> articles = current.getArticles();
                    if (articles == null) {
                        return io.reactivex.Observable.empty();
                    }
                    return io.reactivex.Observable.fromIterable(articles);
                })
                .map(ManifestItem::getId)
                .collectInto(new ArrayList<String>(), ArrayList::add)
                .toObservable()
                .flatMap(this::fetchArticles)
                .onExceptionResumeNext(io.reactivex.Observable.empty())
                .flatMap(this::currentManifestForAll)
                .flatMap(this::fetchImages)
                .onExceptionResumeNext(io.reactivex.Observable.empty())
                .collect(ArrayList::new, ArrayList::add)
                .toObservable()
                .flatMap(this::currentManifestForLists)
                .flatMap(this::fetchOther)
                .onExceptionResumeNext(io.reactivex.Observable.empty())
                .collect(ArrayList::new, ArrayList::add)
                .toObservable()
                .map(items -> Boolean.TRUE)
                .subscribe(
                        loaded -> timber.log.Timber.d("Item prefetched"),
                        throwable -> onManifestError(successHandler, throwable),
                        () -> onManifestPrefetched(successHandler)
                ));
    }

    public io.reactivex.ObservableSource<Edition> fetchEditionArticles(PublicationEdition publicationEdition) throws Exception {
        String id = publicationEdition.getId();
        // An edition without an id is skipped. A failed fetch is logged and swallowed, so one
        // edition does not stop the others.
        if (id == null) {
            return io.reactivex.Observable.empty();
        }
        return this.editionRepository.forceFetch(id, null)
                .subscribeOn(lowPriorityScheduler)
                .onErrorResumeNext(throwable -> {
                    timber.log.Timber.e(throwable, "Failed to load edition: %s", publicationEdition.getId());
                    return io.reactivex.Observable.empty();
                });
    }

    public io.reactivex.ObservableSource<ManifestItem> fetchImages(Manifest manifest) throws Exception {
        List<ManifestItem> imageSource = manifest.getImages();

        if (imageSource == null || imageSource.isEmpty()) {
            return io.reactivex.Observable.empty();
        }

        // Images are passed through unchanged after being queued, so the caller can still collect
        // them.
        return io.reactivex.Observable.fromIterable(imageSource).doOnNext(this::prefetchManifestImage);
    }

    public io.reactivex.ObservableSource<Manifest> currentManifestForLists(ArrayList ignored) throws Exception {
        if (manifest != null) {
            return io.reactivex.Observable.just(manifest);
        }
        return io.reactivex.Observable.empty();
    }

    protected void applicationLoaded(App app) {
        timber.log.Timber.d("Publication loaded: %s", app.getId());
    }

    /**
     * Every frame list of every screen in the collection theater is scanned for image URLs.
     * Screens with null frame lists are skipped.
     */
    protected void collectionLoaded(BaseCollectionTheater<?,?> theater) {
        com.annimon.stream.Stream
                .ofNullable(theater.getScreens())
                .map(screen -> screen.getFrames())
                .withoutNulls()
                .forEach(this::prefetchImages);
    }

    /**
     * Queues each article screen's thumbnail first, then the images in the screens' frames.
     */
    protected void articleLoaded(BaseArticleTheater<?,?> theater) {
        com.annimon.stream.Stream
                .ofNullable(theater.getScreens())
                .forEach(this::prefetchThumbnail);
        com.annimon.stream.Stream
                .ofNullable(theater.getScreens())
                .map(screen -> screen.getFrames())
                .withoutNulls()
                .forEach(this::prefetchImages);
    }

    protected void editionLoaded(Edition edition) {
        timber.log.Timber.d("Edition loaded: %s", edition.getName());
    }

    /**
     * Handles collection objects from the collection-based paths: each offline media entry is
     * queued as a banner, then the container's frames are scanned for images.
     */
    protected void collectionLoaded(Collection collection) {
        com.annimon.stream.Stream
                .ofNullable(collection.getOfflineMedia())
                .forEach(this::prefetchBannerImage);
        com.annimon.stream.Stream
                .ofNullable(collection.getContainer())
                .map(container -> container.getFrames())
                .forEach(this::prefetchImages);
    }

    /**
     * For articles, offline media go out as avatar images, the metadata thumbnail as a badge
     * image, and the container frames as regular images. Each missing part is skipped.
     */
    protected void articleLoaded(Article article) {
        com.annimon.stream.Stream
                .ofNullable(article.getOfflineMedia())
                .forEach(this::prefetchAvatarImage);
        com.annimon.stream.Optional
                .ofNullable(article.getArticleMetadata())
                .map(metadata -> metadata.getThumbnail())
                .map(thumbnail -> thumbnail.getUrl())
                .ifPresent(this::prefetchBadgeImage);
        com.annimon.stream.Stream
                .ofNullable(article.getContainer())
                .map(container -> container.getFrames())
                .forEach(this::prefetchImages);
    }

    /**
     * Accepts every screen id, so prefetch and prefetchTheaters request every screen unless a
     * subclass overrides this.
     */
    protected boolean shouldPrefetchMenuItem(String ignored) {
        return true;
    }

    public void onManifestError(io.reactivex.functions.Consumer successHandler, Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable, "error manifest");
        // The sync time is not stored here, so the next check can retry as soon as the network is
        // connected.
        syncing = false;
        if (successHandler != null) {
            successHandler.accept(Boolean.FALSE);
        }
    }

    public void onManifestPrefetched(io.reactivex.functions.Consumer successHandler) throws Exception {
        timber.log.Timber.d("Manifest prefetched");
        // Sets the sync time before clearing syncing, so a check that follows immediately sees the
        // new time and does not refresh again.
        if (preferences != null) {
            preferences.edit()
                    .putLong(LAST_SYNC, System.currentTimeMillis())
                    .apply();
        }
        syncing = false;
        if (successHandler != null) {
            successHandler.accept(Boolean.TRUE);
        }
    }

    public void setManifest(Manifest manifest) throws Exception {
        this.manifest = manifest;
    }

    PersistenceManager getActiveCacheManager() {
        return cacheManager;
    }

    public Cache getCache() {
        return cache;
    }

    protected NKAppConfig getConfig() {
        return appConfig;
    }

    protected Context getContext() {
        return context;
    }

    protected io.reactivex.disposables.CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * The number of entries held by the persistence manager's storage provider.
     */
    int getLocalStorageSize() {
        return cacheManager.getStorageProvider().getEntryCount();
    }

    protected io.reactivex.Scheduler getLowPriorityScheduler() {
        return lowPriorityScheduler;
    }

    protected NetworkReceiver getNetworkReceiver() {
        return networkReceiver;
    }

    /**
     * Error path of prefetch: logs and clears syncing without calling the handler or storing a
     * sync time.
     */
    public void onSyncError(Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable, "Exception thrown in prefetch");
        syncing = false;
    }

    /**
     * Completion of prefetch: stores the sync time, reports the article count taken from the first
     * array slot, and then clears syncing.
     */
    public void onSyncFinished(io.reactivex.functions.Consumer successHandler, int[] ignored) throws Exception {
        if (preferences != null) {
            preferences.edit().putLong(LAST_SYNC, System.currentTimeMillis()).apply();
        }
        timber.log.Timber.d("Finished sync at %d", System.currentTimeMillis());
        if (successHandler != null) {
            successHandler.accept(ignored[0]);
        }
        syncing = false;
    }

    /**
     * Completion of prefetchTheater. It works exactly like onSyncFinished: it stores the time,
     * reports the count and clears syncing.
     */
    public void onSyncComplete(io.reactivex.functions.Consumer successHandler, int[] ignored) throws Exception {
        if (preferences != null) {
            preferences.edit().putLong(LAST_SYNC, System.currentTimeMillis()).apply();
        }
        timber.log.Timber.d("Finished sync at %d", System.currentTimeMillis());
        if (successHandler != null) {
            successHandler.accept(ignored[0]);
        }
        syncing = false;
    }

    /**
     * Unlike onSyncError, this still reports the partial count, so the caller of prefetchTheater
     * learns how many articles arrived before the failure.
     */
    public void onPrefetchError(io.reactivex.functions.Consumer successHandler, int[] downloaded, Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable, "Exception thrown in prefetch");
        syncing = false;
        if (successHandler != null) {
            successHandler.accept(downloaded[0]);
        }
    }

    /**
     * Completion of prefetchTheaters: stores the time, reports the number of article screens
     * counted, then clears syncing.
     */
    public void onPrefetchFinished(io.reactivex.functions.Consumer successHandler, int[] downloaded) throws Exception {
        if (preferences != null) {
            preferences.edit().putLong(LAST_SYNC, System.currentTimeMillis()).apply();
        }
        timber.log.Timber.d("Finished sync at %d", System.currentTimeMillis());
        if (successHandler != null) {
            successHandler.accept(downloaded[0]);
        }
        syncing = false;
    }

    public void onPrefetchFailed(Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable, "Exception thrown in prefetch");
        syncing = false;
    }

    @Override
    public void dumpCache() {
        try {
            cache.evictAll();
            cacheManager.removeAllPersistedContent();
            cacheManager.removeAllCachedFiles();
        } catch (IOException e) {
            timber.log.Timber.e(e, "Error deleting cache");
        }
    }

    @Override
    public void dumpDomain(String domain) {
        // Removes only the content stored for the given domain and leaves the HTTP cache alone.
        cacheManager.removeDomainContent(domain);
    }

}
