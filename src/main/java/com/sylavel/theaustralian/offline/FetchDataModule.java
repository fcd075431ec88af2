package com.sylavel.theaustralian.offline;

import android.content.Context;
import android.os.PowerManager;

import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.ManifestItem;
import com.sylavel.newskit.data.api.model.Publication;
import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.models.event.FetchDataEvent;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FetchDataModule {

    private final Context context;
    private final DataManager dataManager;
    private final LocalSetting localSetting;

    private PowerManager.WakeLock wakeLock;

    private boolean syncing = false;

    public FetchDataModule(Context context, DataManager dataManager, LocalSetting localSetting) {
        this.context = context;
        this.dataManager = dataManager;
        this.localSetting = localSetting;
        // A partial wake lock keeps the CPU running while the screen is off, so the download can
        // continue.
        this.wakeLock = ((PowerManager) context.getSystemService(
                Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "taus-wakelock");
    }

    private Observable<ArrayList<Response<Article>>> getArticle(Manifest manifest) {
        // When the list is null or empty, a single null is passed through, so the collected list
        // holds one null element rather than being empty.
        return Observable.just(manifest).flatMap(manifest1 -> (manifest1.getArticles() != null && !manifest1.getArticles().isEmpty()) ? Observable.from(manifest1.getArticles())
                .subscribeOn(Schedulers.io())
                .flatMap(manifestItem -> {
                    if (isValidManifestItem(manifestItem)) {
                        Timber.d("start download article %s", manifestItem.getId());
                        return dataManager.loadArticle(manifestItem.getId())
                                .subscribeOn(Schedulers.io())
                                .onErrorReturn(throwable -> Response.success(new Article()));
                    }
                    return Observable.empty();
                }, 5) : Observable.just(null))
                .collect(ArrayList::new, ArrayList::add)
                .doOnNext(responses -> Timber.d("downloaded %s articles", responses.size()));
    }

    private Observable<ArrayList<Response<Collection>>> getCollection(Manifest manifest) {
        return Observable.just(manifest).flatMap(manifest1 -> (manifest1.getCollections() != null && !manifest1.getCollections().isEmpty()) ? Observable.from(manifest1.getCollections())
                .subscribeOn(Schedulers.newThread())
                .flatMap(manifestItem -> {
                    if (isValidManifestItem(manifestItem)) {
                        Timber.d("start download collection %s", manifestItem.getId());
                        return dataManager.loadCollection(manifestItem.getId())
                                .onErrorReturn(throwable -> Response.success(new Collection()));
                    }
                    return Observable.empty();
                }) : Observable.just(null))
                .collect(ArrayList::new, ArrayList::add)
                .doOnNext(responses -> Timber.d("downloaded %s collections", responses.size()));
    }

    final Observable<Boolean> getData(Manifest manifest) {
        // combineLatest emits only after all six sources have each emitted once. Each source
        // collects into a single list, so this yields one true and completes when every source
        // completes. Any error that is not caught inside a source ends the whole sync.
        return Observable.combineLatest(
                getPublication(manifest),
                getEdition(manifest),
                getCollection(manifest),
                getArticle(manifest),
                getImages(manifest),
                getOthers(manifest),
                (ignored1, ignored2, ignored3, ignored4, ignored5, ignored6) -> true
        );
    }

    private Observable<List<Response<Edition>>> getEdition(Manifest manifest) {
        return Observable.just(manifest).flatMap(manifest1 -> (manifest1.getIssues() != null && !manifest1.getIssues().isEmpty()) ? Observable.from(manifest1.getIssues())
                .subscribeOn(Schedulers.newThread())
                .flatMap(manifestItem -> {
                    if (isValidManifestItem(manifestItem)) {
                        Timber.d("download edition %s", manifestItem.getId());
                        return dataManager.loadEdition(manifestItem.getId())
                                .onErrorReturn(throwable -> Response.success(new Edition()));
                    }
                    return Observable.empty();
                }) : Observable.just(null))
                .collect(ArrayList::new, List::add);
    }

    private Observable<ArrayList<String>> getImages(Manifest manifest) {
        return Observable.just(manifest).subscribeOn(Schedulers.newThread()).flatMap(manifest1 -> (manifest1.getImages() != null && !manifest1.getImages().isEmpty()) ? Observable.from(manifest1.getImages())
                .subscribeOn(Schedulers.io())
                .flatMap(manifestItem -> {
                    if (isValidManifestItem(manifestItem)) {
                        Timber.d("start download image %s", manifestItem.getUrl());
                        return preLoadImage(manifestItem.getUrl());
                    }
                    return Observable.empty();
                }) : Observable.just(null))
                .collect(ArrayList::new, ArrayList::add)
                .doOnNext(responses -> Timber.d("downloaded %s images", responses.size()));

    }

    private Observable<List<Response>> getOthers(Manifest manifest) {
        return Observable.just(manifest).subscribeOn(Schedulers.newThread()).flatMap(manifest1 -> (manifest1.getOther() != null && !manifest1.getOther().isEmpty()) ? Observable.from(manifest1.getOther())
                .flatMap(manifestItem -> {
                    if (isValidManifestItem(manifestItem)) {
                        Timber.d("download other %s", manifestItem.getId());
                        return dataManager.loadOther(manifestItem.getId())
                                .onErrorReturn(throwable -> Response.success(""));
                    }
                    return Observable.empty();
                }) : Observable.just(null))
                .collect(ArrayList::new, List::add);
    }

    private Observable<List<Response<Publication>>> getPublication(Manifest manifest) {
        return Observable.just(manifest).flatMap(manifest1 -> (manifest1.getPublications() != null && !manifest1.getPublications().isEmpty()) ? Observable.from(manifest1.getPublications())
                .subscribeOn(Schedulers.newThread())
                .flatMap(manifestItem -> {
                    if (isValidManifestItem(manifestItem)) {
                        Timber.d("download publication %s", manifestItem.getId());

                        return dataManager.loadPublication(manifestItem.getId())
                                .doOnNext(response ->
                                        localSetting.saveLastUpdated(response.body().id, response.body().updatedAt))
                                .onErrorReturn(throwable -> Response.success(new Publication()));
                    }
                    return Observable.empty();
                }) : Observable.just(null))
                .collect(ArrayList::new, List::add);
    }

    /**
     * Both id and url must be non-empty for every item type, including types that are loaded by
     * id. Items that fail this check are skipped without a placeholder.
     */
    private boolean isValidManifestItem(ManifestItem manifestItem) {
        return manifestItem != null && manifestItem.getId() != null && !manifestItem.getId().isEmpty()
                && manifestItem.getUrl() != null && !manifestItem.getUrl().isEmpty();

    }

    /**
     * Picasso fetch only warms its cache. A failed image completes without emitting, so it is
     * dropped from the list and does not fail the sync.
     */
    private Observable<String> preLoadImage(final String url) {
        return Observable.create((Subscriber<? super String> subscriber) -> {
            Picasso.with(context).load(url).fetch(new Callback.EmptyCallback() {
                @Override
                public void onSuccess() {
                    subscriber.onNext(url);
                    subscriber.onCompleted();
                }

                @Override
                public void onError() {
                    Timber.e("pre load image error %s", url);
                    subscriber.onCompleted();
                }
            });
        });
    }


    private void prefetchManifest(final Action1<Boolean> callback) {

        Timber.d("Pre-fetching content for manifest");

        dataManager.loadManifest()
                .subscribeOn(Schedulers.io())
                .map(manifestResponse -> {
                    Timber.d("downloaded manifest %s", manifestResponse.raw().request().url().toString());
                    return manifestResponse.body();
                })
                .flatMap(this::getData)
                .subscribe(aBoolean -> {
                    Timber.d("Item prefetched");
                }, throwable -> {
                    Timber.e(throwable, "error manifest");
                    callback.call(false);
                }, () -> {
                    Timber.d("Manifest prefetched");
                    callback.call(true);
                });

    }

    public void fetch(Action1<Boolean> callback) {

        syncing = true;
        EventBus.getDefault().post(new FetchDataEvent(FetchDataEvent.State.starting));

        // The lock is held from here until the prefetch callback runs, on both success and
        // failure.
        wakeLock.acquire();

        prefetchManifest(success -> {
            // The lock is released and syncing is cleared before the caller and event listeners
            // are notified, so both already see isSyncing() as false.
            wakeLock.release();
            syncing = false;
            if (success) {
                Timber.d("pre-fetch data successfully");
                localSetting.setTodayUpdateSuccessfully();

                callback.call(true);

                EventBus.getDefault().post(new FetchDataEvent(FetchDataEvent.State.finished));
            } else {
                Timber.d("pre-fetch data failed");
                localSetting.setTodayUpdateFailed();

                callback.call(false);
                EventBus.getDefault().post(new FetchDataEvent(FetchDataEvent.State.failed));
            }
        });
    }

    /**
     * Returns true from the start of fetch until its completion callback runs.
     */
    public boolean isSyncing() {
        return syncing;
    }
}
