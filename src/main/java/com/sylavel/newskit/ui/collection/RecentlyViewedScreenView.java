/*
 * Abstract collection view whose single screen is built from RecentlyViewedManager items instead
 * of a fetched theater. Subclasses turn each stored article into FrameParams and wrap the
 * resulting list in a CollectionScreen. All three load methods return one shared Observable, which
 * reads the current items on each subscription and emits one screen without completing.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

@SuppressLint("ViewConstructor")
public abstract class RecentlyViewedScreenView extends CollectionScreenView {

  private static final String SCREEN_ID = "recently-viewed-articles";
  private static final String THEATER_ID = "recently-viewed-articles";
  private final RecentlyViewedManager recentlyViewedManager;
  private final Observable<CollectionScreen<?>> screenObservable;

  protected RecentlyViewedScreenView(Context context, ApplicationHandler handler,
      RecentlyViewedManager recentlyViewedManager, Bundle state) {
    // Passes a null app and domain, turns caching off, and uses success and error consumers that
    // do nothing.
    super(context, SCREEN_ID, THEATER_ID, null, handler, false, screen -> {

    }, err -> {

    }, null, state);
    this.recentlyViewedManager = recentlyViewedManager;
    // Observable.create is lazy, so recentlyViewedManager.getItems() is read anew on every
    // subscription, not at construction time.
    this.screenObservable = Observable.create(this::emitCollectionScreen);
  }

  /**
   * Builds one frame per stored item in item order and emits the screen once. It never calls
   * onComplete.
   */
  void emitCollectionScreen(ObservableEmitter<CollectionScreen<?>> emitter) throws Exception {
    emitter.onNext(buildCollectionScreen(com.annimon.stream.Stream.of(recentlyViewedManager.getItems())
        .map(this::buildFrameParams)
        .collect(com.annimon.stream.Collectors.toList())));
  }

  protected abstract FrameParams buildFrameParams(StoredArticleMetadata article);

  @Override
  protected Observable<CollectionScreen<?>> cachedAndNetwork() {
    return screenObservable;
  }

  @Override
  public Observable<CollectionScreen<?>> networkNoCache() {
    return screenObservable;
  }

  @Override
  protected Observable<CollectionScreen<?>> network() {
    return screenObservable;
  }

  protected abstract CollectionScreen<?> buildCollectionScreen(List<FrameParams> frames);

  @Override
  public ContainerInfo getContainerInfo() {
    // super.getContainerInfo() may be null here, because this class never runs the theater
    // pipeline that stores a theater.
    return new ContainerInfo("collection",
        SCREEN_ID, THEATER_ID, super.getContainerInfo());
  }

  @Override
  protected boolean shouldEnablePaging() {
    // Paging stays off whatever the app config says, so no CollectionPaginator is attached.
    return false;
  }
}
