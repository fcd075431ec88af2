/*
 * An abstract animated view that loads a response body of type T, turns it into a Container view
 * and shows it inside a fresh SwipeRefreshLayout. Loads are pushed as Observables into
 * requestToFetch. Each one is observed on the main thread, mapped through toContainer and the
 * optional callback, and fed to RequestToFetchObserver, and its subscription is kept until detach.
 * Attaching to the window starts the first load; reset, pull-to-refresh and the offline retry
 * action push later ones. Subclasses supply the cached, network and no-cache sources and the
 * conversion to a Container.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.annimon.stream.Optional;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.CallStartWithCached;
import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.tile.CollectionPaging;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.TileInjector;
import com.sylavel.newskit.tile.transform.DataTransforms;
import com.sylavel.newskit.ui.OfflineMode;
import com.sylavel.newskit.ui.collection.PublicationHandler;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.sylavel.newskit.ui.misc.PermanentSnackbar;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class BaseContainerView<T> extends BetterViewAnimator {

    /**
     * Filled by the app component in the constructor, before any request can run, because the
     * observer reads offlineMode and appConfig from it.
     */
    protected final Injected injected = new Injected();
    protected final PublishSubject<Observable<Response<T>>> requestToFetch;
    protected final DataTransforms dataTransforms;
    protected String template;

    /**
     * Holds the subscription from the latest banner check so that detaching can unsubscribe it.
     */
    private Optional<Subscription> canDisplayMessageBannerSubscription = Optional.empty();
    private final Optional<PublicationHandler> publicationHandler;
    private CompositeSubscription subscriptions;
    private final Action1<T> callback;
    private final boolean forceNetwork;
    /**
     * Vertical translation for the banner, kept so that a banner found later gets the same shift.
     */
    private int offset;
    private final String logSource;
    protected ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;
    /**
     * Banner inside the content view currently shown; it stays null until an error or new content
     * looks it up, and is cleared when that content is destroyed.
     */
    private PermanentSnackbar.PermanentSnackbarLayout messageBanner;

    public BaseContainerView(Context context, PublicationHandler publicationHandler, String logSource, boolean forceNetwork,
                             Action1<T> callback, final Action1<Throwable> onError) {
        super(context);
        // Created before the subject is subscribed, because every request's subscription is added
        // here.
        this.subscriptions = new CompositeSubscription();
        NKApp app = (NKApp) context.getApplicationContext();
        app.component().inject(this.injected);

        this.dataTransforms = new DataTransforms(getContext());

        this.publicationHandler = Optional.ofNullable(publicationHandler);
        this.forceNetwork = forceNetwork;
        this.callback = callback;
        this.logSource = logSource;

        this.requestToFetch = PublishSubject.create();
        setInAnimation(context, R.anim.fade_in);

        // Inflated before any request, so the R.id.loading child already exists when
        // showLoadingIndicator runs.
        inflateChildren(context);

        // Each emitted source gets its own subscription, so a new request does not cancel one
        // still in flight.
        this.requestToFetch.subscribe(source -> {
            // observeOn with delayError true delivers values queued before an error first, so a
            // cached container emitted before a network failure is still shown. doOnError sits
            // before map, so a failure thrown by toContainer or the callback reaches the observer
            // but not onError.
            Subscription cachedInitialFetch = source
                    .observeOn(AndroidSchedulers.mainThread(), true)
                    .doOnError(onError)
                    .map(response -> {
                        Container container = toContainer(response.body());
                        if (callback != null) {
                            callback.call(response.body());
                        }
                        return container;
                    })
                    .subscribe(new RequestToFetchObserver());
            // Kept so that detaching from the window stops this request.
            subscriptions.add(cachedInitialFetch);
        });
    }


    /**
     * Try to apply the banner offset if the banner exists
     * Null-safe
     */
    private void applyOffsetToBanner() {
        if (messageBanner != null) {
            messageBanner.setTranslationY(offset);
        }
    }

    private void hideBannerIfShouldNotDisplay(View messageBanner) {
        publicationHandler.ifPresent(handler -> canDisplayMessageBannerSubscription = Optional.of(handler.canDisplayMessageBanner()
                .subscribe(new Observer<Void>() {
                    // Any completion hides the banner, even after an onNext; an error leaves it as
                    // it is.
                    @Override
                    public void onCompleted() {
                        // If observable completes empty then we should hide the network message
                        if (messageBanner != null) {
                            messageBanner.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                })));
    }

    private void inflateChildren(Context context) {
        // Inflates container_view into this view itself; reset calls this again after removing all
        // children.
        inflate(context, R.layout.container_view, this);
    }

    Observable<Response<T>> cachedAndNetwork() {
        return new CallStartWithCached().callRetrofit(network(), cached());
    }

    protected abstract Observable<Response<T>> cached();

    public abstract ContainerInfo getContainerInfo();

    protected abstract Observable<Response<T>> network();

    protected abstract Observable<Response<T>> networkNoCache();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The loader is shown first and stays until the first container arrives or an error is
        // handled.
        showLoadingIndicator();
        // With forceNetwork, a failure of networkNoCache falls back to cached(). Errors from the
        // cache are dropped, and the original error is re-raised afterwards. For example, a cache
        // hit followed by the error shows the cached article first, and then the observer's
        // onError shows the offline message.
        requestToFetch.onNext(forceNetwork ? networkNoCache().onErrorResumeNext(
                e -> cached()
                        .onErrorResumeNext(Observable.empty())
                        .concatWith(Observable.error(e)))
                                           : cachedAndNetwork());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        canDisplayMessageBannerSubscription.ifPresent(Subscription::unsubscribe);
        // clear() unsubscribes but leaves the composite usable, so a later reattach can add new
        // requests.
        subscriptions.clear();
    }

    protected void reset() {
        // Rebuilds the view from scratch, so the next load starts from the loader, with no old
        // content or banner. It always uses cached-then-network, whatever forceNetwork is.
        removeAllViews();
        inflateChildren(getContext());
        showLoadingIndicator();
        requestToFetch.onNext(cachedAndNetwork());
    }

    public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    protected void showLoadingIndicator() {
        setDisplayedChildId(R.id.loading);
    }

    /**
     * Hides the network message banner, if there is one.
     */
    public void showNetworkAvailable() {
        if (messageBanner != null) {
            messageBanner.setVisibility(GONE);
        }
    }

    protected abstract Container toContainer(T body);

    public void updateOffset(int offset) {
        // Stored first so that a banner found later is also shifted; applied now to any existing
        // banner.
        this.offset = offset;

        applyOffsetToBanner();
    }

    public void willAppear() {
        // R.id.container is only set on a container in onNext, so this lookup is null until
        // content is first shown.
        Container container = (Container) findViewById(R.id.container);
        if (container != null) {
            container.willAppear();
        }
    }

    public void willDestroy() {
        Container container = (Container) findViewById(R.id.container);
        if (container != null) {
            container.willDestroy();
        }
    }

    public void willDisappear() {
        Container container = (Container) findViewById(R.id.container);
        if (container != null) {
            container.willDisappear();
        }
    }


    private class RequestToFetchObserver implements Observer<Container> {
        @Override
        public void onCompleted() {
            // A completed load marks the shown container ONLINE; if the source completed without
            // any content, there is no container, and only a warning is logged.
            View container = findViewById(R.id.container);

            if (container != null) {
                ((Container) container).setConnected(Container.Connected.ONLINE);
            } else {
                Timber.w("ShouldNotHappen: container was null in ArticleActivity's onCompleted");
            }
        }

        @Override
        public void onError(Throwable e) {
            // The banner is searched inside the content currently shown; before any content it is
            // null and OfflineMode receives a null banner.
            SwipeRefreshLayout originalSwipeRefreshLayout = ((SwipeRefreshLayout) findViewById(R.id.content));

            messageBanner = originalSwipeRefreshLayout != null ?
                    (PermanentSnackbar.PermanentSnackbarLayout) originalSwipeRefreshLayout.findViewById(R.id.stickybanner) :
                    null;

            applyOffsetToBanner();

            Util.clearRefreshAnimation(originalSwipeRefreshLayout);

            // The retry action shows the loader again and requests networkNoCache. The second
            // action sets the shown container's connection state.
            injected.offlineMode.showOfflineBrowsingMsgOrError(
                    messageBanner,
                    BaseContainerView.this,
                    e,
                    logSource,
                    v -> {
                        showLoadingIndicator();
                        requestToFetch.onNext(networkNoCache());
                    },
                    (container, connected) -> {
                        ((Container) container.findViewById(R.id.container)).setConnected(connected);
                    }
            );
            // Run after OfflineMode has had the banner, so the handler's check can still hide it.
            hideBannerIfShouldNotDisplay(messageBanner);
        }

        @Override
        public void onNext(Container container) {
            // Zero height with weight 1 makes the container take the leftover height in a
            // LinearLayout parent.
            container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            final SwipeRefreshLayout originalSwipeRefreshLayout = ((SwipeRefreshLayout) findViewById(R.id.content));
            final View contentView;

            final SwipeRefreshLayout newSwipeRefreshLayout = new SwipeRefreshLayout(getContext());
            // Inflated with the new layout only as parent for its layout params; it is attached
            // after the container is inserted at index 0.
            final ViewGroup bannerWrapper = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.stickybanner_wrapper, newSwipeRefreshLayout, false);
            bannerWrapper.addView(container, 0);

            contentView = bannerWrapper;

            // Taken from the old content, so that an update prompt can be shown while the old view
            // is still visible.
            messageBanner = originalSwipeRefreshLayout != null ?
                    (PermanentSnackbar.PermanentSnackbarLayout) originalSwipeRefreshLayout.findViewById(R.id.stickybanner) :
                    null;

            applyOffsetToBanner();

            newSwipeRefreshLayout.addView(contentView);
            // The new layout takes R.id.content so that later errors, refreshes and loads find it,
            // once it has replaced the old one.
            newSwipeRefreshLayout.setId(R.id.content);
            // Pull-to-refresh lets the publication handler refresh when there is one; otherwise it
            // requests network().
            newSwipeRefreshLayout.setOnRefreshListener(() -> {
                if (publicationHandler.isPresent()) {
                    publicationHandler.get().refreshPublication(newSwipeRefreshLayout);
                } else {
                    requestToFetch.onNext(network());
                }
            });

            container.setId(R.id.container);

            //ContentViewPresentAction
            Action0 performActionOnceContentViewPresent = () -> {
                // The old container is destroyed, and the banner reference dropped because it
                // belongs to the view being replaced.
                if (originalSwipeRefreshLayout != null) {
                    ((Container) originalSwipeRefreshLayout.findViewById(R.id.container)).willDestroy();
                    messageBanner = null;
                }

                replaceView(newSwipeRefreshLayout);

                // Switches from the loader (or old content) to the new content.
                setDisplayedChildId(R.id.content);
            };

            // When clearRefreshAnimation returns false and the config asks for a refresh prompt,
            // the swap is handed to OfflineMode together with the old banner and a message rather
            // than being run here. Otherwise the new content replaces the old at once.
            if (!Util.clearRefreshAnimation(originalSwipeRefreshLayout)
                    && injected.appConfig.shouldPromptForRefresh()) {
                injected.offlineMode.performActionIfContentViewNotPresentElseQueueWithSnackbar(
                        messageBanner,
                        BaseContainerView.this,
                        "An updated article is available",
                        performActionOnceContentViewPresent);
                hideBannerIfShouldNotDisplay(messageBanner);
            } else {
                //ContentViewPresentAction
                performActionOnceContentViewPresent.call();
            }
        }
    }

    /**
     * Fields are package-private so that the members injector in this package can assign them
     * directly.
     */
    public static class Injected {
        AppConfig appConfig;

        DataManager dataManager;

        OfflineMode offlineMode;

        CollectionPaging.CollectionPagingFactory collectionPagingFactory;

        TileInjector tileInjector;
    }
}
