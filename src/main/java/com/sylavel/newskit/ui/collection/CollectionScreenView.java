/*
 * Loads a collection theater through TheaterRepository, emits each of its screens, and turns each
 * screen into a Container with frames, optional paging and a refresh time. network and
 * networkNoCache run the same pipeline: they store the theater, drop it when its ETag matches the
 * last one seen, record the new ETag, then emit the theater's screens one at a time. toContainer
 * maps a screen using the stored theater and app, and records screen, containerParams and
 * container, which getContainerInfo and injectFrames read afterwards. The theater survives view
 * state saving through a Bundle entry under the THEATER key.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.mappers.CollectionScreenContainerMapper;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.frame.CollectionPaginator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class CollectionScreenView extends
    BaseContainerView<CollectionScreen<?>> {

  /**
   * Bundle key that onSaveInstanceState writes the theater under and restoreContainer reads it
   * back from.
   */
  private static final String THEATER = "THEATER";

  private final String screenId;
  private final String theaterId;
  private final String domain;
  public NKAppConfig appConfig;
  public SearchRepository searchRepository;
  public TheaterRepository theaterRepository;
  private App<?> app;
  private Container container;

  private CollectionScreen<?> screen;
  private ContainerParams containerParams;

  private BaseCollectionTheater<?, ?> theater;
  /**
   * Last ETag that passed the filter. It starts as null, so the first theater that has a non-null
   * ETag always passes.
   */
  private String theaterETag;

  /**
   * app and domain may be null; RecentlyViewedScreenView passes null for both.
   */
  public CollectionScreenView(Context context, String screenId, String theaterId,
      App<?> app, ApplicationHandler applicationHandler,
      boolean useCache, Consumer<CollectionScreen<?>> successConsumer,
      Consumer<Throwable> errorConsumer,
      String domain, Bundle state) {
    super(context, applicationHandler, "CollectionView", useCache, successConsumer,
        errorConsumer, state);
    this.app = app;
    this.screenId = screenId;
    this.theaterId = theaterId;
    this.domain = domain;
  }

  /**
   * Request parameters come from the theater id and a one-element list holding this view's screen
   * id.
   */
  private Map<String, String> getParams() {
    return getInjected().getRequestParamsBuilder()
        .buildParams(theaterId, Collections.singletonList(screenId));
  }

  protected void setTheater(BaseCollectionTheater<?, ?> theater)
      throws Exception {
    this.theater = theater;
  }

  /**
   * True when the ETag is null or differs from the stored one. For example, with "a" stored, an
   * incoming "a" gives false and the theater emits nothing, while "b" gives true; a theater with
   * no ETag is never filtered.
   */
  protected boolean hasEtagChanged(BaseCollectionTheater theater)
      throws Exception {
    return theater.getEtag() == null || !theater.getEtag().equals(theaterETag);
  }

  protected void setTheaterETag(BaseCollectionTheater theater)
      throws Exception {
    this.theaterETag = theater.getEtag();
  }

  @Override
  protected com.annimon.stream.Optional<Container> getContainer() {
    return com.annimon.stream.Optional.ofNullable(container);
  }

  @Override
  public ContainerInfo getContainerInfo() {
    ContainerInfo info = null;
    // Returns null until toContainer has recorded a screen and a theater has been set.
    if (screen != null && this.theater != null) {
      info = new ContainerInfo("collection", screen.getId(), this.theater.getId());
      info.domain = domain;
      // When the screen has no metadata, the title becomes the literal text "null" rather than a
      // null value.
      info.title = com.annimon.stream.Optional.ofNullable((CollectionScreenMetadata) screen.getMetadata())
          .map(CollectionScreenMetadata::getName)
          .orElse("null");
      info.sourceInitiation = getSourceInitiation();
    }
    return info;
  }

  @Override
  public void updatePaywall() {
    // Intentionally does nothing.
  }

  @Override
  public Observable<CollectionScreen<?>> networkNoCache() {
    // setTheater runs before the filter, so the stored theater is replaced even when the ETag has
    // not changed and no screen is emitted.
    return theaterRepository.forceFetch(theaterId, getParams())
        .map(theater -> (BaseCollectionTheater<?, ?>) theater)
        .doOnNext(this::setTheater)
        .filter(this::hasEtagChanged)
        .doOnNext(this::setTheaterETag)
        .flatMap(theater -> {
          // An exception thrown inside flatMap ends the stream with onError, so a theater with a
          // null or empty screen list reaches subscribers as an error, not as an empty result.
          List screens = theater.getScreens();
          if (screens == null) {
            throw new Exception("Theater received with null list of Screens");
          }
          if (screens.isEmpty()) {
            throw new Exception("Theater received with an empty list of Screens");
          }
          // Each screen of the theater becomes a separate emission.
          return Observable.fromIterable(screens);
        })
        .map(screen -> (CollectionScreen<?>) screen);
  }

  @Override
  protected Observable<CollectionScreen<?>> network() {
    // Same pipeline as networkNoCache, but it reads through the repository's get instead of
    // forceFetch.
    return theaterRepository.get(theaterId, getParams())
        .map(theater -> (BaseCollectionTheater<?, ?>) theater)
        .doOnNext(this::setTheater)
        .filter(this::hasEtagChanged)
        .doOnNext(this::setTheaterETag)
        .flatMap(theater -> {
          List screens = theater.getScreens();
          if (screens == null) {
            throw new Exception("Theater received with null list of Screens");
          }
          if (screens.isEmpty()) {
            throw new Exception("Theater received with an empty list of Screens");
          }
          return Observable.fromIterable(screens);
        })
        .map(screen -> (CollectionScreen<?>) screen);
  }

  /**
   * Returns a new mapper on each call; subclasses can override this to change how a screen becomes
   * ContainerParams.
   */
  public ContainerMapper<CollectionScreen<?>> getContainerMapper() {
    return new CollectionScreenContainerMapper();
  }

  @Override
  protected void inject() {
    // Prefers the screen subcomponent. Without one, the application context must implement
    // HasNewsKitComponent, or the cast throws ClassCastException.
    if (getScreenSubcomponent() != null) {
      getScreenSubcomponent().inject(this);
    } else {
      ((HasNewsKitComponent) getContext().getApplicationContext()).getNewsKitComponent()
          .inject(this);
    }
  }

  @Override
  protected Container toContainer(CollectionScreen<?> screen) {
    // The screen is recorded first because getContainerInfo and injectFrames, both called later in
    // this method, read it.
    this.screen = screen;

    // Shadow metadata if needed
    CollectionScreenMetadata screenMetadata = (CollectionScreenMetadata) screen.getMetadata();
    // Theater vendor extensions are copied only when the screen has metadata but no extensions of
    // its own; extensions already on the screen are never overwritten.
    if (screenMetadata != null && screenMetadata.getVendorExtensions() == null) {
      CollectionTheaterMetadata collectionTheaterMetadata = theater != null ?
          (CollectionTheaterMetadata) theater.getMetadata()
          : null;
      if (collectionTheaterMetadata != null) {
        screenMetadata.setVendorExtensions(
            collectionTheaterMetadata.getVendorExtensions());
      }
    }

    // theater and app can be null here, for example when no theater was fetched or restored; the
    // mapper receives them as they are.
    containerParams = getContainerMapper().map(screen, theater, app);

    // Bar styles come from the app theme; the list is empty when there is no app or no theme.
    List textStyles =
        com.annimon.stream.Optional.ofNullable(this.app)
            .map(currentApp -> com.annimon.stream.Optional.ofNullable(currentApp.getTheme()))
            .orElse(com.annimon.stream.Optional.empty())
            .map(theme -> theme.getBarStyles())
            .orElse(new ArrayList<>());

    container = getDataTransforms()
        .dataContainerToViewContainer(containerParams, textStyles);

    // Tags the container with the screen id.
    container.setTag(screen.getId());

    // Paging reads appConfig, so injection must have run before toContainer. The paginator starts
    // from the screen's next page.
    if (shouldEnablePaging()) {
      container.enablePaging(new CollectionPaginator(searchRepository, screenId, appConfig,
          screen.getNextPage(), getInjected().getSchedulersProvider()));
    }

    // Runs after containerParams and container are set, since injectFrames needs both to insert
    // frames and refresh the view.
    injectFrames();

    // Null whenever no theater is stored, in which case the container keeps no info.
    ContainerInfo containerInfo = getContainerInfo();
    if (containerInfo != null) {
      container.setContainerInfo(containerInfo);
    } else {
      timber.log.Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.");
    }

    // A refresh time is applied only when the screen provides one.
    com.annimon.stream.Optional.ofNullable(screen.getRefreshDateTime())
        .ifPresent(date -> applyRefreshTime(this, date));

    return container;
  }

  /**
   * Injects Frames during in toContainer method.
   */
  @Override
  public void injectFrames() {
    // Container params is needed to re-insert frame.
    // If screen is null, frames are unavailable, and if container is null, then frames can't be
    // inserted in the correct position.

    if (screen == null) {
      // Without a screen there is no id or metadata to inject frames with.
      timber.log.Timber.w("injectFrames called with a null screen. Skipping.");
      return;
    }

    // Frames are read from containerParams, so there is nothing to update without it.
    if (containerParams == null) {
      timber.log.Timber.w("injectFrames called with a null containerParams. Skipping.");
      return;
    }

    List<FrameParams> frames = containerParams.getFrames();
    // Both a null list and an empty list are skipped.
    if (frames == null || frames.size() == 0) {
      timber.log.Timber.w("injectFrames called without frames. Skipping.");
      return;
    }

    CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
    // The frame injector needs the metadata's vendor extensions.
    if (metadata == null) {
      timber.log.Timber.w("injectFrames called with a null metadata. Skipping.");
      return;
    }

    // The returned list replaces the frames in containerParams whether or not its size changed.
    List<FrameParams> updatedFrameParams = getInjected().getFrameInjector()
        .inject(1, screen.getId(), frames, metadata.getVendorExtensions());

    containerParams.setFrames(updatedFrameParams);

    // The container is refreshed only when the frame count changes and a container exists. For
    // example, 5 frames in and 7 out calls updateFrames and notifies the adapter; 5 in and 5 out
    // only logs.
    if (frames.size() != updatedFrameParams.size() && container != null) {
      container.updateFrames(updatedFrameParams);
      if (container.getAdapter() != null) {
        container.getAdapter().notifyDataSetChanged();
      }
    } else {
      timber.log.Timber.i("injectFrames called without change the number of frames. " +
          "currently %d frames, skipping.", frames.size());
    }
  }

  @Override
  protected void restoreContainer(Bundle state) {
    // Restores only the theater. theaterETag is not saved, so a new view starts with it null and
    // the first fetched theater with an ETag passes the filter.
    theater = (BaseCollectionTheater<?, ?>) state.getSerializable(THEATER);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable state = super.onSaveInstanceState();
    // The theater is stored only when the parent state is a Bundle; any other Parcelable is
    // returned unchanged.
    if (state instanceof Bundle) {
      ((Bundle) state).putSerializable(THEATER, theater);
    }
    return state;
  }

  @Override
  public Single<Boolean> shouldDisplayPaywall() {
    // This view never displays a paywall.
    return Single.just(false);
  }

  protected boolean shouldEnablePaging() {
    // Reads the injected NKAppConfig, so calling this before injection throws
    // NullPointerException.
    return appConfig.getPagingEnabled();
  }

  @Override
  protected NewsKitScreenSubcomponent getScreenSubcomponent() {
    // Narrows the parent's subcomponent to the NewsKit type so that inject can call the
    // NewsKit-specific inject(this).
    return (NewsKitScreenSubcomponent) super.getScreenSubcomponent();
  }

  /**
   * Sets the view's auto-refresh time to the date taken from the screen.
   */
  static void applyRefreshTime(CollectionScreenView view, Date refreshTime) {
    view.setAutoRefreshTime(refreshTime);
  }
}
