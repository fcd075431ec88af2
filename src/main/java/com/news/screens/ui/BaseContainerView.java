/*
 * Turns a screen object of type T into a displayed Container. Each request observable pushed into
 * requestToFetch is announced to onRequestStarted and then subscribed by subscribeToRequests,
 * which maps the emitted screen through applyScreen and toContainer, hands the screen to the
 * caller's callback, and ends in onFetchSuccess or onFetchError. The view flips between a loading
 * child, an error child and a screen_content SwipeRefreshLayout built on the first success; that
 * layout wraps a sticky banner, the container and an optional paywall view. All stream
 * subscriptions share one CompositeDisposable, which is cleared on detach and resubscribed on
 * attach, where saved state is restored instead of fetched. Pull-to-refresh, retry buttons, banner
 * actions and the auto-refresh timer all feed new requests into the same subject.
 */
package com.news.screens.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.Screen;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.user.UserManager;
import com.news.screens.util.Util;

import com.annimon.stream.Optional;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Root object rendered by Screen Kit.  Container views expect a {@link ApplicationHandler} (which
 * can be null), a {@link String} that represents its log source (if any), a boolean
 * flagging whether or not it may get its data freshly from the network, a callback for providing
 * the screen object it is given, and a {@link Consumer} callback that gets invoked under any
 * fetch error condition.
 * <p>
 * Defaults to {@link BetterViewAnimator} for view flipping.
 */
public abstract class BaseContainerView<T extends Serializable> extends BetterViewAnimator implements PaywallDisplayer {

    /**
     * Package-private so the members injector can assign them; they stay null until the subclass's
     * inject() runs at the start of construction.
     */
    SKAppConfig appConfig;
    SchedulersProvider schedulersProvider;
    RequestParamsBuilder requestParamsBuilder;
    FrameInjector frameInjector;
    NetworkReceiver networkReceiver;
    UserManager userManager;
    PaywallManager paywallManager;
    com.news.screens.repository.RepositoryBuilder repositoryBuilder;

    /**
     * Keys of the Bundle built by onSaveInstanceState and read back by onRestoreInstanceState and
     * restoreScreen.
     */
    private final static String VIEW_STATE = "VIEW_STATE";
    private final static String CONTAINER_STATE = "CONTAINER_STATE";
    private final static String SCREEN = "SCREEN";

    private final DataTransforms dataTransforms;

    /**
     * Holds the request subscription, every per-request subscription and every paywall check;
     * clear() disposes them but leaves the composite reusable, which onAttachedToWindow relies on
     * when it resubscribes.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Each item is a whole request; because this is a PublishSubject, a request pushed while
     * requestSubscription is disposed reaches no subscriber and is dropped.
     */
    private final PublishSubject<Observable<T>> requestToFetch;

    private final Consumer<Throwable> errorCallback;

    private final Consumer<T> callback;

    /**
     * Written by applyScreen and restoreScreen, saved under SCREEN by saveContainerState; null
     * until the first screen arrives.
     */
    private T screen;
    private String template;
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;

    private final Optional<ApplicationHandler> applicationHandler;
    private final String logSource;
    private final Injected injected = new Injected();
    protected @Nullable
    PermanentSnackbarLayout messageBanner;
    /**
     * Starts as an empty disposable so onDetachedFromWindow can dispose it even when no
     * application handler ever subscribed.
     */
    private Disposable canDisplayMessageBannerSubscription = Disposables.empty();
    /**
     * While false, showMessageBanner does nothing; the application handler's banner stream flips
     * it through setCanDisplayMessageBanner.
     */
    private boolean canDisplayMessageBanner = true;
    /**
     * Null whenever no timer is pending; stopAutoRefresh disposes and nulls it, so repeated stops
     * are harmless.
     */
    private Disposable autoRefresh;
    /**
     * Kept separately from the composite so onAttachedToWindow can test whether a detach disposed
     * it.
     */
    private Disposable requestSubscription;

    /**
     * The state passed to the constructor; onAttachedToWindow consumes it once and then nulls it,
     * so later attaches fetch normally.
     */
    private Bundle screenState;

    /**
     * Empty until setAutoRefreshTime; willAppear restarts the timer from this stored time.
     */
    private Optional<Date> autoRefreshTime;
    /**
     * Only the first attach without saved state honours it, after which it becomes FALSE; it is
     * unboxed in that ternary, so a null value would throw NullPointerException.
     */
    private Boolean startWithNetwork;

    /**
     * Built by a field initializer, so it runs after super(context) but before inject() and before
     * any subclass field is initialized; it is null when the context does not implement
     * HasScreenKitTheaterComponent.
     */
    @Deprecated
    private ScreenKitScreenSubcomponent screenSubcomponent = buildScreenSubcomponent();

    /**
     * Instantiate a new Container.
     *
     * @param context           Self-explanatory.
     * @param applicationHandler The {@link ApplicationHandler} containing app-wide state. Nullable.
     * @param source             The log source of the {@link Container}.  May be {@code null}.
     * @param startWithNetwork   Whether the first request for data should be fresh from the network.
     * @param callback           Callback for passing back the {@link Screen}
     *                           object that we're given.
     * @param errorCallback      Callback for fetch errors.
     * @param state              State to resume the view from, or null.
     */
    public BaseContainerView(@NonNull Context context, final ApplicationHandler applicationHandler, final String source, final Boolean startWithNetwork, final Consumer<T> callback, final Consumer<Throwable> errorCallback, @Nullable final Bundle state) {

        super(context);

        // Must come first: later steps and every fetch read the injected fields such as
        // schedulersProvider and appConfig.
        inject();

        this.dataTransforms = new DataTransforms(getContext());
        this.applicationHandler = Optional.ofNullable(applicationHandler);
        this.startWithNetwork = startWithNetwork;

        this.callback = callback;
        this.logSource = source;
        this.errorCallback = errorCallback;

        this.screenState = state;

        this.autoRefreshTime = Optional.empty();

        this.requestToFetch = PublishSubject.create();

        setInAnimation(context, R.anim.fade_in);

        // Attaches the base layout to this animator; the later lookups of the loading, error,
        // error_text and retry ids depend on what it provides.
        inflateChildren(context);

        // Subscribed during construction so requests are accepted even before the first attach;
        // for every request OnNextRequest runs first (dismiss banner, maybe show loading) and
        // FetchSubscriber then subscribes to it.
        disposable.add(requestSubscription = requestToFetch
                        .doOnNext(new OnNextRequest(this))
                        .subscribe(new FetchSubscriber(this, callback))
        );


        // Only when an application handler was supplied does the view follow its banner-permission
        // stream; otherwise canDisplayMessageBanner stays true.
        hideBannerIfShouldNotDisplay();
    }

    protected abstract void inject();

    public abstract ContainerInfo getContainerInfo();

    /**
     * A pull gesture on the content layout goes through refreshFromLayout, which either delegates
     * to the application handler or requests uncached network data.
     */
    private void attachRefreshListener(final SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, swipeRefreshLayout));
    }

    private void hideBannerIfShouldNotDisplay() {
        applicationHandler.ifPresent(new HideBannerAction(this));
    }

    private void inflateChildren(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.container_view, this);
    }

    /**
     * Swaps the displayed container: the old one gets willDestroy before removal, and the new one
     * is inserted at index 0 of the wrapper so togglePaywallView's index 1 lands directly after
     * it; the animator then flips to the content child.
     */
    private void loadContainer(final Container container,
                               final ViewGroup snackbarWrapper) {
        final Container oldContainer = (Container) snackbarWrapper.findViewById(R.id.container);

        if (oldContainer != null) {
            oldContainer.willDestroy();
            snackbarWrapper.removeView(oldContainer);
        }

        container.setId(R.id.container);
        snackbarWrapper.addView(container, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setDisplayedChildId(R.id.screen_content);
    }

    /**
     * Clears the spinner first so a failed pull-to-refresh stops animating. When content is
     * already showing it stays and a retry banner appears; otherwise the error child is shown with
     * the same message and a retry button. Both retry paths call requestNetworkRefresh, which
     * issues an uncached network request.
     */
    private void onFetchError(final Throwable throwable) {
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.screen_content);
        Util.clearRefreshAnimation(swipeRefreshLayout);

        final NetworkReceiver networkReceiver = new NetworkReceiver(getContext());
        // Picks the message from current connectivity: connected means the content itself failed,
        // disconnected shows the offline text.
        final String message = networkReceiver.getLatestNetworkData().isConnected() ?
                getResources().getString(R.string.error_loading_content) :
                getResources().getString(R.string.offline_message);

        final RetryAction retryAction = new RetryAction(this);

        if (getDisplayedChildId() == R.id.screen_content) {
            showMessageBanner(message, getResources().getString(R.string.retry), retryAction);
        } else {
            setDisplayedChildId(R.id.error);

            final TextView errorText = (TextView) findViewById(R.id.error_text);
            errorText.setText(message);

            findViewById(R.id.retry).setOnClickListener(new RetryClickListener(retryAction));
        }


        timber.log.Timber.e("Exception loading content: %s", throwable.getMessage());

        // Forward the error to the caller; a failing callback is only logged
        try {
            errorCallback.accept(throwable);
        } catch (final Exception e) {
            timber.log.Timber.e(e, "Error forwarding exception");
        }

    }

    /**
     * A null screen_content means no success has happened yet (or reset removed it), so this is
     * treated as the first load rather than a refresh.
     */
    private void onFetchSuccess(final Container container) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.screen_content);

        final boolean isRefresh = swipeRefreshLayout != null;

        // The content layout, its refresh listener, the wrapper and messageBanner are built only
        // once and reused by every later success.
        if (!isRefresh) {
            swipeRefreshLayout = new SwipeRefreshLayout(getContext());
            swipeRefreshLayout.setId(R.id.screen_content);

            addView(swipeRefreshLayout);

            attachRefreshListener(swipeRefreshLayout);
        }

        ViewGroup snackbarWrapper = (ViewGroup) swipeRefreshLayout.findViewById(R.id.view_group);

        if (snackbarWrapper == null) {

            // Inflated without attaching so it can be given its id before being added;
            // messageBanner is bound only here, so banners cannot show before the first success.
            snackbarWrapper = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.stickybanner_wrapper, swipeRefreshLayout, false);
            snackbarWrapper.setId(R.id.view_group);
            swipeRefreshLayout.addView(snackbarWrapper);

            messageBanner = snackbarWrapper.findViewById(R.id.stickybanner);
        }

        // Re-checks the paywall on every success; each check adds its own subscription to the
        // composite.
        setupPaywallView(snackbarWrapper);

        // Called before the decision below because the boolean it returns is one of the conditions
        // for loading immediately.
        final boolean isAnimatingRefresh = Util.clearRefreshAnimation(swipeRefreshLayout);

        // First load, a refresh for which clearRefreshAnimation returned true, or prompting turned
        // off all swap in the new container at once. Otherwise, for example after checkForUpdates
        // or an auto-refresh tick with prompting on, the old container stays and a banner offers
        // "Show", whose RefreshAction loads the held container on tap.
        if (!isRefresh || isAnimatingRefresh || !appConfig.getPromptForRefresh()) {
            loadContainer(container, snackbarWrapper);
        } else {

            final RefreshAction refreshAction = new RefreshAction(this, container, snackbarWrapper);

            showMessageBanner(getResources().getString(R.string.refresh_new_content), "Show", refreshAction);
        }
    }

    /**
     * Rebuilds the view from a saved Bundle without a network call; a bundle without SCREEN falls
     * back to an ordinary cachedAndNetwork fetch.
     */
    private void restoreScreen(@NonNull final Bundle savedInstanceState) {
        final Serializable screen = savedInstanceState.getSerializable(SCREEN);
        if (screen == null) {
            requestToFetch.onNext(cachedAndNetwork());
            return;
        }
        //noinspection unchecked
        this.screen = (T) screen;

        // Mirrors applyScreen, but the container is built before the callback runs, so a failing
        // callback shows the error banner or page and restoration still continues.
        final Container container = toContainer((T) screen);

        if (screen instanceof Screen) {
            Optional.ofNullable(((Screen) screen).getInitialFilter())
                    .ifPresent(new ScreenFilterAction(this));
        }

        try {
            callback.accept((T) screen);
        } catch (Exception exception) {
            onFetchError(exception);
        }

        // Restores view and container state before onFetchSuccess puts the container on screen.
        onRestoreInstanceState(this.screenState);

        onFetchSuccess(container);
    }

    /**
     * The paywall decision is computed on the low-priority scheduler, but the result is observed
     * on the main thread because togglePaywallView changes views; failures are only logged.
     */
    private void setupPaywallView(final ViewGroup snackbarWrapper) {
        disposable.add(shouldDisplayPaywall()
                .subscribeOn(schedulersProvider.lowPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaywallSubscriber(this, snackbarWrapper),
                        PaywallErrorConsumer.INSTANCE
                ));
    }


    /**
     * Does nothing when getContainer reports no container.
     */
    public void applyFilter(@NonNull final Filter filter) {
        getContainer().ifPresent(new ApplyFilterAction(filter));
    }

    /**
     * Runs from a field initializer, before subclass fields and injection exist, so an override
     * must not depend on subclass state.
     */
    @Deprecated
    protected ScreenKitScreenSubcomponent buildScreenSubcomponent() {
        if (getContext() instanceof HasScreenKitTheaterComponent) {
            HasScreenKitTheaterComponent component = ((HasScreenKitTheaterComponent) getContext());
            return component.getTheaterSubcomponent()
                    .screenSubcomponentBuilder()
                    .build();
        } else {
            return null;
        }
    }

    /**
     * Handles a pull-to-refresh: delegates to the application handler if there is one, otherwise
     * requests fresh data from the network.
     */
    public void refreshFromLayout(@NonNull final SwipeRefreshLayout swipeRefreshLayout) {
        // With an application handler present this view issues no request itself; the handler
        // receives the layout, including its spinner.
        if (applicationHandler.isPresent()) applicationHandler.get().refreshApplication(swipeRefreshLayout);
        else {
            requestToFetch.onNext(networkNoCache());
        }
    }

    /* **********************************************************************************************
     * OBSERVABLES (Network)
     * **********************************************************************************************
     */

    protected Observable<T> cachedAndNetwork() {
        return network();
    }

    /**
     * Repeat the network call to check for updated data.
     */
    public void checkForUpdates() {
        requestToFetch.onNext(cachedAndNetwork());
    }

    /**
     * The banner exists only after the first success. Clearing its action to a no-op listener
     * drops the previous runnable, such as a RefreshAction that holds a pending container.
     */
    protected void dismissMessageBanner() {
        if (messageBanner != null) {
            messageBanner.setVisibility(GONE);
            messageBanner.setText("");
            messageBanner.setAction("", ErrorConsumer.INSTANCE);
        }
    }

    /**
     * Turning permission off also hides a banner that is already visible; turning it on shows
     * nothing until the next showMessageBanner call.
     */
    public void setCanDisplayMessageBanner(final Boolean aBoolean) throws Exception {
        canDisplayMessageBanner = aBoolean;
        if (!aBoolean) {
            dismissMessageBanner();
        }
    }

    public DataTransforms getDataTransforms() {
        return dataTransforms;
    }

    /**
     * Emits nothing and completes when there is no container.
     */
    public Observable<List<Frame<?>>> getFramesObservable() {
        return getContainer().map(DataFetchMapper.FRAMES).orElse(Observable.empty());
    }

    @Deprecated
    public Injected getInjected() {
        return injected;
    }

    @Override
    public View getPaywallView(final ViewGroup snackbarWrapper) {
        return paywallManager.getPaywall(getContext(), snackbarWrapper);
    }

    /**
     * Returns the screen from the last successful request or from the restored state.
     * <p>
     * May be {@code null} before any screen has been received.
     */
    public T getScreen() {
        return screen;
    }

    @Deprecated
    protected ScreenKitScreenSubcomponent getScreenSubcomponent() {
        return screenSubcomponent;
    }


    @NonNull
    public ContainerInfo.SourceInitiation getSourceInitiation() {
        return sourceInitiation;
    }

    public String getTemplate() {
        return template;
    }

    public abstract void injectFrames();

    public void dismissBanner() throws Exception {
        dismissMessageBanner();
    }

    protected abstract Optional<Container> getContainer();

    /**
     * True or false values update the banner permission; completion dismisses any visible banner
     * but keeps the last permission; errors are only logged. The subscription is disposed in
     * onDetachedFromWindow.
     */
    public void observeMessageBannerState(final ApplicationHandler applicationHandler) {
        canDisplayMessageBannerSubscription = applicationHandler.canDisplayMessageBanner()
                .subscribe(new BannerStateConsumer(this),
                        SilentErrorHandler.INSTANCE,
                        new BannerCompleteAction(this));
    }

    /**
     * During a refresh the current content stays visible; the loading child appears only when
     * content is not yet displayed, such as on first load or from the error page.
     */
    public void onRequestStarted(final Observable<T> requestSubscription) throws Exception {
        dismissMessageBanner();

        if (getDisplayedChildId() != R.id.screen_content) {
            showLoadingIndicator();
        }
    }

    protected abstract Observable<T> network();

    protected abstract Observable<T> networkNoCache();

    /**
     * Stores the screen before converting it, so getScreen already returns the new screen even if
     * toContainer throws. The initial filter goes through getContainer, not through the container
     * just built here.
     */
    public Container applyScreen(final Serializable screen) throws Exception {
        this.screen = (T) screen;

        final Container container = toContainer((T) screen);

        if (screen instanceof Screen) {
            Optional.ofNullable(((Screen) this.screen).getInitialFilter())
                    .ifPresent(new ScreenFilterAction(this));
        }

        return container;
    }

    /**
     * Passes the stored screen, not the container, to the caller. It runs in doOnNext before
     * onFetchSuccess, so a throw here becomes a stream error and the new container is never shown.
     */
    public void acceptScreen(final Consumer consumer, final Container container) throws Exception {
        consumer.accept(screen);
    }

    /**
     * Each request gets its own subscription in the composite. Work runs on the high-priority
     * scheduler; observeOn with delayError true keeps an error behind items already emitted, so a
     * screen delivered before a failure is still shown first. Mapping, the callback and display
     * all happen on the main thread.
     */
    public void subscribeToRequests(final Consumer applicationHandler, final Observable serializableObservable) throws Exception {
        disposable.add(serializableObservable
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .map(new DummyDataMapper(this))
                .doOnNext(new RequestCallbackConsumer(this, applicationHandler))
                .subscribe(new ResultSuccessConsumer(this),
                        new ResultErrorConsumer(this)));
    }

    protected abstract Container toContainer(final T screen);

    /**
     * After an uncached network failure, tries cachedAndNetwork, swallowing any error from it, and
     * always re-emits the original error afterwards. If the fallback emits one screen, that screen
     * is displayed and the original error then reaches onFetchError, which shows a retry banner
     * because content is visible; if the fallback also fails, only the original error arrives.
     */
    public ObservableSource<T> fallbackOnError(Throwable throwable) throws Exception {
        return cachedAndNetwork().onErrorResumeNext((Throwable error) -> Observable.<T>empty())
                .concatWith(Observable.error(throwable));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A previous detach cleared the composite and disposed this subscription, so it is rebuilt
        // here; on the first attach it is still live from the constructor.
        if (requestSubscription.isDisposed()) {
            disposable.add(requestSubscription = requestToFetch
                    .doOnNext(new OnNextRequest(this))
                    .subscribe(new FetchSubscriber(this, callback)));
        }

        // Without saved state the first attach may go straight to the uncached network with a
        // fallback; every later attach uses cachedAndNetwork because startWithNetwork is reset to
        // FALSE.
        if (this.screenState == null) {
            requestToFetch.onNext(startWithNetwork ?
                    networkNoCache().onErrorResumeNext(new RequestErrorFallback(this)) : cachedAndNetwork());
            startWithNetwork = Boolean.FALSE;
        } else {
            // The restoreContainer hook runs before restoreScreen so subclasses can prepare from
            // the bundle first; the state is then nulled so it is applied once.
            restoreContainer(this.screenState);
            restoreScreen(this.screenState);
            this.screenState = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        canDisplayMessageBannerSubscription.dispose();

        // Disposes the request subscription, in-flight fetches and paywall checks; the
        // auto-refresh timer is held separately and keeps running until stopAutoRefresh.
        disposable.clear();
    }

    /**
     * Restores the view state and, if present, the container state saved by
     * {@link #onSaveInstanceState()}.
     */
    @Override
    public void onRestoreInstanceState(final Parcelable parcelable) {
        // Only a Bundle made by onSaveInstanceState is unpacked; a plain parcelable, as returned
        // when orientation change is unsupported, goes straight to the superclass.
        if (parcelable instanceof Bundle) {
            final Bundle screenState = (Bundle) parcelable;
            super.onRestoreInstanceState(screenState.getParcelable(VIEW_STATE));
            final Parcelable containerState = screenState.getParcelable(CONTAINER_STATE);
            getContainer().ifPresent(new RestoreContainerAction(containerState));
        } else {
            super.onRestoreInstanceState(parcelable);
        }
    }

    /**
     * Saves the view, screen and container state for orientation changes when they are supported,
     * so there is enough information to repopulate this object.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable state = super.onSaveInstanceState();

        // Reads the config through getInjected, which returns the injected appConfig field.
        if (getInjected().getAppConfig().getOrientationChangeSupported()) {
            final Bundle screenState = new Bundle();
            screenState.putParcelable(VIEW_STATE, state);

            // Without a container the bundle holds only VIEW_STATE, so restoreScreen later finds
            // no SCREEN and fetches instead.
            getContainer().ifPresent(new SaveContainerAction(this, screenState));

            return screenState;
        } else {
            return state;
        }
    }

    /**
     * The retry actions call this, so every retry bypasses the cache.
     */
    public void requestNetworkRefresh() {
        requestToFetch.onNext(networkNoCache());
    }

    @Deprecated
    public void updateOffset(Integer offset) {
    }

    /**
     * Called from onAttachedToWindow with the saved bundle, before restoreScreen.
     */
    protected void restoreContainer(final Bundle savedInstanceState) {
        // do nothing - in some use cases this method is overridden to provide something for the container to restore from
    }

    /**
     * Make all necessary UI changes to successfully display {@code container}.
     *
     * @param container The container to be loaded into the view hierarchy
     */
    public void showContainer(Container container, ViewGroup snackbarWrapper) {
        loadContainer(container, snackbarWrapper);
    }

    /**
     * Refreshes the view.  Removes all children, re-inflates the initial layout and requests the
     * data again.
     */
    protected void reset() {
        // Removing all views also drops the content layout, so the next success rebuilds it along
        // with the wrapper and banner; until then messageBanner still refers to the removed
        // banner.
        removeAllViews();

        inflateChildren(getContext());

        requestToFetch.onNext(cachedAndNetwork());
    }

    /**
     * The date is stored so willAppear can restart the timer after willDisappear stopped it.
     */
    protected void setAutoRefreshTime(final Date autoRefreshTime) {
        if (autoRefresh != null) stopAutoRefresh();

        this.autoRefreshTime = Optional.of(autoRefreshTime);

        startAutoRefresh(autoRefreshTime);
    }

    public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public void setTemplate(final String template) {
        this.template = template;
    }

    protected void showLoadingIndicator() {
        setDisplayedChildId(R.id.loading);
    }

    protected void showMessageBanner(final String message,
                                     final String actionMessage,
                                     final Runnable actionRunnable) {
        // Skipped silently before the first success, when no banner exists, and while the
        // application handler forbids banners.
        if (messageBanner != null && canDisplayMessageBanner) {
            messageBanner.setVisibility(VISIBLE);
            messageBanner.setText(message);
            messageBanner.setAction(actionMessage, new ActionClickListener(actionRunnable));
        }
    }

    /**
     * Schedule an automatic refresh of data using the given {@link Date} to compute delay.
     */
    public void startAutoRefresh(Date autoRefreshTime) {
        // Any pending timer is cancelled first, so at most one auto-refresh is scheduled.
        stopAutoRefresh();

        // The delay is measured from now: a date 30 seconds ahead gives 30000 ms and a single
        // uncached request when the timer fires; a date already past gives zero or less, and
        // nothing is scheduled.
        final long delayInMillis = autoRefreshTime.getTime() - System.currentTimeMillis();
        if (delayInMillis > 0) {
            autoRefresh = Observable.timer(delayInMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AutoRefreshConsumer(this));
        }
    }

    /**
     * Ends the auto-refresh of data.
     */
    public void stopAutoRefresh() {
        if (autoRefresh != null) {
            autoRefresh.dispose();
            autoRefresh = null;
        }
    }

    /**
     * A null screen is stored as null, which makes restoreScreen fetch instead of restoring.
     */
    public void saveContainerState(final Bundle screenState, final Container container) {
        screenState.putSerializable(SCREEN, screen);
        screenState.putParcelable(CONTAINER_STATE, container.onSaveInstanceState());
    }

    public void togglePaywallView(final ViewGroup snackbarWrapper, final Boolean shouldDisplay) throws Exception {
        // The child count is how the paywall's presence is detected: more than two children means
        // it is there at index 1. With two children and true it is added, giving three; a second
        // true is then ignored, so no duplicate appears; false with three removes index 1. A null
        // Boolean throws on unboxing.
        if (shouldDisplay && snackbarWrapper.getChildCount() < 3) {

            snackbarWrapper.addView(getPaywallView(snackbarWrapper), 1);
        } else if (!shouldDisplay && snackbarWrapper.getChildCount() > 2) {
            snackbarWrapper.removeViewAt(1);
        }
    }

    /* **********************************************************************************************
     * PUBLIC
     * **********************************************************************************************
     */

    /**
     * Proxy: queue up the stored view for visibility.
     */
    public void willAppear() {
        final Container child = (Container) findViewById(R.id.container);
        if (child != null) {
            child.willAppear();
        }

        // Restarts the timer from the stored date; if that date has passed meanwhile,
        // startAutoRefresh schedules nothing.
        autoRefreshTime.ifPresent(new RefreshTimeConsumer(this));
    }

    /**
     * Release objects and resources in preparation for destruction.
     * Stops the auto-refresh, clears the subscriptions and calls
     * {@link Container#willDestroy()}.
     */
    public void willDestroy() {
        final Container child = (Container) findViewById(R.id.container);
        if (child != null) {
            child.willDestroy();
        }

        // Unlike onDetachedFromWindow this also cancels the timer; the composite is cleared, not
        // disposed, so a later attach can still resubscribe.
        stopAutoRefresh();

        disposable.clear();
    }

    /**
     * Proxy: queue up the stored view for display removal.
     */
    public void willDisappear() {
        final Container child = (Container) findViewById(R.id.container);
        if (child != null) {
            child.willDisappear();
        }

        // Stops the timer but keeps autoRefreshTime, so the next willAppear can reschedule it.
        stopAutoRefresh();
    }

    /**
     * The tick value is not used; every tick issues an uncached network request.
     */
    public void onAutoRefreshTick(final Long aLong) throws Exception {
        requestToFetch.onNext(networkNoCache());
    }

    /**
     * Each getter reads the outer field at call time, so it returns null for anything not yet
     * injected.
     */
    @Deprecated
    public class Injected {

        public SKAppConfig getAppConfig() {
            return appConfig;
        }

        public FrameInjector getFrameInjector() {
            return frameInjector;
        }

        public NetworkReceiver getNetworkReceiver() {
            return networkReceiver;
        }

        public PaywallManager getPaywallManager() {
            return paywallManager;
        }

        public RequestParamsBuilder getRequestParamsBuilder() {
            return requestParamsBuilder;
        }

        public SchedulersProvider getSchedulersProvider() {
            return schedulersProvider;
        }

        public UserManager getUserManager() {
            return userManager;
        }

        public com.news.screens.repository.RepositoryBuilder getRepositoryBuilder() {
            return repositoryBuilder;
        }
    }

    /**
     * Static entry points to the private success and failure handlers for callers that hold a view
     * reference.
     */
    public static void handleFetchSuccess(final BaseContainerView view, final Container container) {
        view.onFetchSuccess(container);
    }

    public static void handleFetchFailure(final BaseContainerView view, final Throwable throwable) {
        view.onFetchError(throwable);
    }

    static void noOpView(View view) {
    }

    /*
     * The callbacks that the view hands to its streams, its views and its optional parts; each
     * calls the view's method of the same step.
     */

    static final class OnNextRequest<T extends Serializable> implements Consumer<Observable<T>> {
        private final BaseContainerView<T> view;

        OnNextRequest(BaseContainerView<T> view) {
            this.view = view;
        }

        @Override
        public void accept(Observable<T> request) throws Exception {
            view.onRequestStarted(request);
        }
    }

    /**
     * Subscribes each request observable as it arrives, passing along the caller's callback for
     * the doOnNext step.
     */
    static final class FetchSubscriber<T extends Serializable> implements Consumer<Observable<T>> {
        private final BaseContainerView<T> view;
        private final Consumer<T> callback;

        FetchSubscriber(BaseContainerView<T> view, Consumer<T> callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void accept(Observable<T> request) throws Exception {
            view.subscribeToRequests(callback, request);
        }
    }

    /**
     * Casts each emitted item to Serializable before applyScreen; a failed cast becomes a stream
     * error handled by onFetchError.
     */
    static final class DummyDataMapper implements io.reactivex.functions.Function<Object, Container> {
        private final BaseContainerView<?> view;

        DummyDataMapper(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public Container apply(Object screen) throws Exception {
            return view.applyScreen((Serializable) screen);
        }
    }

    static final class RequestCallbackConsumer implements Consumer<Container> {
        private final BaseContainerView<?> view;
        private final Consumer callback;

        RequestCallbackConsumer(BaseContainerView<?> view, Consumer callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void accept(Container container) throws Exception {
            view.acceptScreen(callback, container);
        }
    }

    static final class ResultSuccessConsumer implements Consumer<Container> {
        private final BaseContainerView<?> view;

        ResultSuccessConsumer(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void accept(Container container) {
            view.onFetchSuccess(container);
        }
    }

    static final class ResultErrorConsumer implements Consumer<Throwable> {
        private final BaseContainerView<?> view;

        ResultErrorConsumer(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void accept(Throwable throwable) {
            view.onFetchError(throwable);
        }
    }

    /**
     * Used only for the first uncached request made on attach.
     */
    static final class RequestErrorFallback<T extends Serializable>
            implements io.reactivex.functions.Function<Throwable, ObservableSource<T>> {
        private final BaseContainerView<T> view;

        RequestErrorFallback(BaseContainerView<T> view) {
            this.view = view;
        }

        @Override
        public ObservableSource<T> apply(Throwable throwable) throws Exception {
            return view.fallbackOnError(throwable);
        }
    }

    static final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private final BaseContainerView<?> view;
        private final SwipeRefreshLayout swipeRefreshLayout;

        RefreshListener(BaseContainerView<?> view, SwipeRefreshLayout swipeRefreshLayout) {
            this.view = view;
            this.swipeRefreshLayout = swipeRefreshLayout;
        }

        @Override
        public void onRefresh() {
            view.refreshFromLayout(swipeRefreshLayout);
        }
    }

    static final class HideBannerAction implements com.annimon.stream.function.Consumer<ApplicationHandler> {
        private final BaseContainerView<?> view;

        HideBannerAction(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void accept(ApplicationHandler applicationHandler) {
            view.observeMessageBannerState(applicationHandler);
        }
    }

    static final class RetryAction implements Runnable {
        private final BaseContainerView<?> view;

        RetryAction(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.requestNetworkRefresh();
        }
    }

    static final class RetryClickListener implements View.OnClickListener {
        private final Runnable retryAction;

        RetryClickListener(Runnable retryAction) {
            this.retryAction = retryAction;
        }

        @Override
        public void onClick(View view) {
            retryAction.run();
        }
    }

    static final class ActionClickListener implements View.OnClickListener {
        private final Runnable action;

        ActionClickListener(Runnable action) {
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            action.run();
        }
    }

    /**
     * Installed by dismissMessageBanner so the hidden banner holds no earlier action.
     */
    static final class ErrorConsumer implements View.OnClickListener {
        static final ErrorConsumer INSTANCE = new ErrorConsumer();

        @Override
        public void onClick(View view) {
            // A banner without an action does nothing on a tap.
        }
    }

    /**
     * Holds the new container until the user taps "Show"; a later banner replaces this action, and
     * the held container is then never shown by it.
     */
    static final class RefreshAction implements Runnable {
        private final BaseContainerView<?> view;
        private final Container container;
        private final ViewGroup snackbarWrapper;

        RefreshAction(BaseContainerView<?> view, Container container, ViewGroup snackbarWrapper) {
            this.view = view;
            this.container = container;
            this.snackbarWrapper = snackbarWrapper;
        }

        @Override
        public void run() {
            view.showContainer(container, snackbarWrapper);
        }
    }

    static final class ScreenFilterAction implements com.annimon.stream.function.Consumer<Filter> {
        private final BaseContainerView<?> view;

        ScreenFilterAction(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void accept(Filter filter) {
            view.applyFilter(filter);
        }
    }

    static final class ApplyFilterAction implements com.annimon.stream.function.Consumer<Container> {
        private final Filter filter;

        ApplyFilterAction(Filter filter) {
            this.filter = filter;
        }

        @Override
        public void accept(Container container) {
            container.applyFilter(filter);
        }
    }

    static final class PaywallSubscriber implements Consumer<Boolean> {
        private final BaseContainerView<?> view;
        private final ViewGroup snackbarWrapper;

        PaywallSubscriber(BaseContainerView<?> view, ViewGroup snackbarWrapper) {
            this.view = view;
            this.snackbarWrapper = snackbarWrapper;
        }

        @Override
        public void accept(Boolean shouldDisplay) throws Exception {
            view.togglePaywallView(snackbarWrapper, shouldDisplay);
        }
    }

    static final class PaywallErrorConsumer implements Consumer<Throwable> {
        static final PaywallErrorConsumer INSTANCE = new PaywallErrorConsumer();

        @Override
        public void accept(Throwable throwable) {
            timber.log.Timber.e(throwable, "Could not check the paywall");
        }
    }

    /**
     * Maps a present container to its frames observable for getFramesObservable.
     */
    static final class DataFetchMapper {
        static final com.annimon.stream.function.Function<Container, Observable<List<Frame<?>>>> FRAMES =
                Container::getFramesObservable;
    }

    static final class BannerStateConsumer implements Consumer<Boolean> {
        private final BaseContainerView<?> view;

        BannerStateConsumer(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void accept(Boolean canDisplay) throws Exception {
            view.setCanDisplayMessageBanner(canDisplay);
        }
    }

    static final class SilentErrorHandler implements Consumer<Throwable> {
        static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

        @Override
        public void accept(Throwable throwable) {
            timber.log.Timber.w(throwable, "Message banner state failed");
        }
    }

    /**
     * When the banner-permission stream completes, any visible banner is dismissed.
     */
    static final class BannerCompleteAction implements io.reactivex.functions.Action {
        private final BaseContainerView<?> view;

        BannerCompleteAction(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void run() throws Exception {
            view.dismissBanner();
        }
    }

    /**
     * The containerState may be null when none was saved; it is passed to the container as is.
     */
    static final class RestoreContainerAction implements com.annimon.stream.function.Consumer<Container> {
        private final Parcelable containerState;

        RestoreContainerAction(Parcelable containerState) {
            this.containerState = containerState;
        }

        @Override
        public void accept(Container container) {
            container.onRestoreInstanceState(containerState);
        }
    }

    /**
     * Writes the screen and the container's state into the bundle being built by
     * onSaveInstanceState.
     */
    static final class SaveContainerAction implements com.annimon.stream.function.Consumer<Container> {
        private final BaseContainerView<?> view;
        private final Bundle screenState;

        SaveContainerAction(BaseContainerView<?> view, Bundle screenState) {
            this.view = view;
            this.screenState = screenState;
        }

        @Override
        public void accept(Container container) {
            view.saveContainerState(screenState, container);
        }
    }

    /**
     * Receives the single value of the one-shot timer started by startAutoRefresh.
     */
    static final class AutoRefreshConsumer implements Consumer<Long> {
        private final BaseContainerView<?> view;

        AutoRefreshConsumer(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void accept(Long tick) throws Exception {
            view.onAutoRefreshTick(tick);
        }
    }

    /**
     * Used by willAppear to reschedule from the stored refresh date.
     */
    static final class RefreshTimeConsumer implements com.annimon.stream.function.Consumer<Date> {
        private final BaseContainerView<?> view;

        RefreshTimeConsumer(BaseContainerView<?> view) {
            this.view = view;
        }

        @Override
        public void accept(Date autoRefreshTime) {
            view.startAutoRefresh(autoRefreshTime);
        }
    }
}
