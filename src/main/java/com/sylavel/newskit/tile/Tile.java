/*
 * Base class for the tiles a Container lays out. The constructor injects app services and copies
 * layout settings from the params, filling defaults and converting margins from dp to pixels.
 * view() builds the content on first use: a parallax helper, then a wrapper FrameLayout, then the
 * subclass view from initView(). destroyView() clears all three, and view() rebuilds them when it
 * is called again. The HTTP helpers emit cached and network responses, and failures are routed
 * through the tile's connectivity state into an inline error panel whose retry button rebuilds the
 * tile.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.sylavel.newskit.ImageUriTransformer;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.CallStartWithCached;
import com.sylavel.newskit.data.GenerateCachedAndNetworkRequest;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.model.Anchor;
import com.sylavel.newskit.data.api.model.Height;
import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.events.TileEvent;
import com.sylavel.newskit.ui.Router;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

import timber.log.Timber;

/**
 * As a subclass of this you should;
 * - constructor:
 * - add public instance members for the info you want to pass in when creating the tile.
 * - view:
 * - in: instantiate the view as your subclass of android.view.View (using LayoutInflater.)
 * - in this lifecycle method override, apply those instance members onto the UI elements
 * (e.g set the background on an ImageView.)
 */

public abstract class Tile<P extends TileParams> {

    private static final String TAG = Tile.class.getSimpleName();

    /**
     * Holds the response together with its body, already read into a String on the io thread, so
     * main-thread subscribers never read the body stream themselves.
     */
    public static class StringResponse {
        public final Response response;
        public final String body;

        public StringResponse(Response response, String body) {
            this.response = response;
            this.body = body;
        }
    }

    /**
     * Non-static inner class, so it can reach the enclosing tile's onHttpError. The loaded flag
     * records whether the subclass has already shown content, and that decides whether an offline
     * failure is shown.
     */
    public abstract class HttpSubscriberString extends Subscriber<StringResponse> {

        private boolean loaded;

        protected HttpSubscriberString() {
        }

        /**
         * Subclasses call this once they have displayed data. Any later failure is then reported
         * with isDisplayingFromCache set to true.
         */
        protected void setLoaded() {
            loaded = true;
        }

        @Override
        public void onCompleted() {
            // we don't need to do anything if the request has completed, each request has its own
            // lifecycle
        }

        @Override
        public abstract void onNext(StringResponse stringResponse);

        @Override
        public void onError(Throwable e) {
            onHttpError(e, loaded);
        }

        /**
         * OkHttp's networkResponse() is null when a response came only from the cache. A failure
         * while handling a cached response is therefore dropped, and only failures on network
         * responses reach onHttpError.
         */
        protected void onAppError(Throwable e, StringResponse stringResponse) {
            if(stringResponse.response.networkResponse() != null) {
                onHttpError(e, loaded);
            }
        }
    }

    /**
     * Replays only the latest value. It starts at ONLINE and takes at most one more value, from
     * setConnected, before it completes.
     */
    private ReplaySubject<Container.Connected>connected;

    /**
     * Filled by the app component inside the Tile constructor. Every service accessor reads
     * through this holder.
     */
    public static class Injected {

        protected AppConfig appConfig;
        protected EventBus eventBus;
        protected OkHttpClient httpClient;
        protected ImageUriTransformer imageUriTransformer;
        TextScale textScale;
    }

    private Injected injected = new Injected();

    protected Container container;

    protected Parallax parallax;
    private View view;
    private View parentView;
    protected FrameLayout wrapperView;

    public Context context;

    public final P params;

    /**
     * context is assigned first because dpToPx reads it for the margins. With no columnStart,
     * columnSpan or margin in the params, the tile gets column 0, span 2 and all four margins at 0
     * px.
     */
    public Tile(Context context, P params) {
        this.context = context;
        this.params = params;

        ((NKApp) context.getApplicationContext()).component().inject(injected);

        connected = ReplaySubject.createWithSize(1);
        connected.onNext(Container.Connected.ONLINE);

        // default values
        height = params.height != null ? params.height : Height.intrinsic();
        mColumnStart = params.columnStart != null ? params.columnStart : 0;
        mColumnSpan = params.columnSpan != null ? params.columnSpan : 2;
        mIgnoreDocumentGutter = Optional.ofNullable(params.ignoreContainerGutter).orElse(false);
        mIgnoreDocumentMargin = Optional.ofNullable(params.ignoreContainerMargin).orElse(false);
        // Margins are kept in pixels. The getters return these converted values, not the dp values
        // from the params.
        mTopMargin = dpToPx(params.margin != null && params.margin.top != null ? params.margin.top : 0);
        mBottomMargin = dpToPx(params.margin != null && params.margin.bottom != null ? params.margin.bottom : 0);
        mLeftMargin = dpToPx(params.margin != null && params.margin.left != null ? params.margin.left : 0);
        mRightMargin = dpToPx(params.margin != null && params.margin.right != null ? params.margin.right : 0);
        anchor = params.anchor;
        id = params.id;
    }

    /**
     * Only the first call has any effect, because onCompleted makes hasCompleted() true and later
     * calls skip the update.
     */
    public void setConnected(Container.Connected connected) {
        if(!this.connected.hasCompleted()) {
            this.connected.onNext(connected);
            this.connected.onCompleted();
        }
    }

    private ContainerInfo containerInfo;

    /**
     * Lifecycle method; something like "willAppear"
     */
    public void onAppear() {
        System.out.println("s55: " + container + " Tile::willAppear: " + params.id);

        lifecycleHooks.onAppear();
    }

    /**
     * Lifecycle method; something like "willDisappear"
     */
    public void onDisappear() {
        System.out.println("s55: " + container + "Tile::willDisappear: " + params.id);

        lifecycleHooks.onDisappear();
    }


    /**
     * parallax is null before the view is built and again after destroyView. In both states
     * shouldRegisterScrollEvents returns false.
     */
    public void onScrollChanged(int scrollX, int scrollY) {
        parallax.onScrollChanged(scrollX, scrollY);
    }

    /**
     * The hooks and text scale are torn down first, while the view still exists, and only then are
     * the view references dropped.
     */
    public void onDestroyView() {

        lifecycleHooks.onDestroyView();
        textScale().onDestroyView();

        destroyView();
    }

    public boolean shouldRegisterScrollEvents() {
        return parallax != null && parallax.isEnabled();
    }

    public Router router() {
        return injected.appConfig.getRouter();
    }

    public int getTopMargin() {

        return mTopMargin;
    }

    public int getBottomMargin() {
        return mBottomMargin;
    }

    public int getLeftMargin() {

        return mLeftMargin;
    }

    public int getRightMargin() {

        return mRightMargin;
    }

    public Height getHeight() {
        return height;
    }

    public int getColumnStart() {
        return mColumnStart;
    }

    public int getColumnSpan() {
        return mColumnSpan;
    }

    public boolean getIgnoreDocumentGutter() {
        return mIgnoreDocumentGutter;
    }

    public boolean getIgnoreDocumentMargin() {
        return mIgnoreDocumentMargin;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public P getParams() {
        return params;
    }

    private int mColumnStart;
    private int mColumnSpan;
    private boolean mIgnoreDocumentGutter;
    private boolean mIgnoreDocumentMargin;
    private int mTopMargin;
    private int mBottomMargin;
    private int mLeftMargin;
    private int mRightMargin;
    private Anchor anchor;
    private Height height;

    private String id;

    public String id() {
        return id;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setContainerInfo(ContainerInfo containerInfo) {
        this.containerInfo = containerInfo;
    }

    public ContainerInfo containerInfo() {
        return containerInfo;
    }

    protected TextScale textScale() {
        return injected.textScale;
    }

    protected EventBus eventBus() {
        return injected.eventBus;
    }

    protected AppConfig appConfig() {
        return injected.appConfig;
    }

    /**
     * The event is stamped with this tile's current ContainerInfo, which may still be null if
     * setContainerInfo has not been called.
     */
    protected void logEvent(TileEvent event) {
        event.containerInfo = containerInfo;

        injected.eventBus.send(event);
    }

    /**
     * Returns the wrapper, not the subclass view, so callers always get the FrameLayout that the
     * error panel can also use. The build runs only while view is null.
     */
    public final View view() {

        if (view == null) {
            try {
                _initView();
                initWrapperView();
                initViewInternal();
            }
            catch (Exception e) {
                e.printStackTrace();
                // not treated as an error state; the tile is left blank
                initWrapperView();
            }
        }

        return wrapperView;
    }

    protected FrameLayout createWrapperView(Context context) {
        return new FrameLayout(context);
    }

    protected int dpToPx(int dp) {
        return Util.dpToPx(context, dp);
    }

    protected Uri resolveImageUri(Image image, int width, int height) {
        return resolveImageUri(image.url, width, height);
    }

    protected Uri resolveImageUri(String url, int width, int height) {

        return imageUriTransformer().transform(url, width, height);
    }

    protected ImageUriTransformer imageUriTransformer() {
        return injected.imageUriTransformer;
    }

    /**
     * Runs after the wrapper exists, because the subclass view is added into it.
     */
    private void initViewInternal() {

        view = initView();

        // The tag marks the view as tile content so it can be told apart from other views in the
        // hierarchy.
        view.setTag(R.id.tile_view_tag, true);

        if (params.backgroundColor != null) {

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and
            // view() catches that, leaving the tile blank.
            view.setBackgroundColor(Color.parseColor(Util.shortColorTransform(params.backgroundColor)));
        }

        wrapperView.addView(view);

        parallax.registerView(view);
    }

    /**
     * Runs before initView so that parallax already exists when a subclass assigns
     * parallax.parallaxView.
     */
    protected void _initView() {

        parallax = new Parallax(params.effect);
        textScale().initView();
    }

    /**
     * Reusing an existing wrapper keeps the same FrameLayout that a parent layout may already
     * hold, and only its children are cleared.
     */
    private void initWrapperView() {
        if (wrapperView == null) {
            wrapperView = createWrapperView(context);
        }
        else {

            wrapperView.removeAllViews();
        }
    }

    /**
     * Hands the released view to the app's reference watcher. Then it clears the wrapper and
     * parallax, so the next view() builds everything again.
     */
    private void destroyView() {

        if (view != null) {

            ((NKApp) context.getApplicationContext()).getRefWatcher().watch(view);
            view = null;
        }
        else {

            Log.d(TAG, "view was null in destroyView!");
        }

        // drop the wrapper so the tile is rebuilt when shown again
        wrapperView = null;
        parentView = null;
        parallax = null;
    }

    /**
     * Saves the wrapper before destroyView nulls it and puts it back afterwards. view() then
     * empties and refills that attached wrapper instead of creating a detached new one.
     */
    private void reinitView() {

        FrameLayout attachedWrapper = wrapperView;
        destroyView();
        wrapperView = attachedWrapper;
        view();
    }

    protected abstract View initView();

    /**
     * Builds both a cached and a network request for the URL and hands them to
     * CallStartWithCached. The subscription work runs on the io scheduler.
     */
    protected Observable<Response>fetchUrl(String url) {

        GenerateCachedAndNetworkRequest.Result fetchedUrlResult =
                GenerateCachedAndNetworkRequest.instance.call(httpClient(), url);

        return new CallStartWithCached().callOkHttp(
                fetchedUrlResult.network,
                fetchedUrlResult.cached)
                .subscribeOn(Schedulers.io());
    }

    protected Observable<StringResponse>fetchUrlAsString(String url) {

        // The body is read inside map, so it is read on the io thread. An IOException is wrapped
        // so it reaches onError. observeOn with delayError true delivers any responses already
        // emitted before the error.
        return fetchUrl(url).map(response -> {
            try {
                return new StringResponse(response, response.body().string());
            }
            catch (IOException e) {
                throw new RuntimeException(e);
            }
        })
        .observeOn(AndroidSchedulers.mainThread(), true);
    }

    protected final LifecycleHooks lifecycleHooks = new LifecycleHooks();

    protected OkHttpClient httpClient() {

        return injected.httpClient;
    }

    /**
     * Waits for a connectivity value before acting. With no setConnected call yet, the replayed
     * ONLINE is handled at once.
     */
    protected void onHttpError(Throwable throwable, boolean isDisplayingFromCache) {

        Timber.v(throwable, "http request in a tile (%s) failed. isDisplayingFromCache: %s",
                params.type, isDisplayingFromCache);

        // distinctUntilChanged suppresses a repeated value. If the first value seen is ONLINE and
        // setConnected(OFFLINE) arrives later, the handler runs a second time with OFFLINE.
        connected.distinctUntilChanged().subscribe(connected1 -> {

            Timber.v(throwable, "connectedness available for http failure in a tile (%s). " +
                    "isDisplayingFromCache: %s", params.type, isDisplayingFromCache);

            switch (connected1) {

                case ONLINE:
                    showErrorAndRetry("An error occurred loading this content");
                    break;
                case OFFLINE:
                    // When offline with content already shown, the failure is logged only and the
                    // loaded content stays on screen.
                    if (!isDisplayingFromCache) {
                        showErrorAndRetry("This content is not available offline");
                    }
                    break;
            }
        });
    }

    /**
     * Does nothing while the wrapper is null, that is, before the view is built or after
     * destroyView. Otherwise the error panel replaces whatever the wrapper held.
     */
    private void showErrorAndRetry(String text) {

        if (wrapperView != null) {

            wrapperView.removeAllViews();
            ViewGroup inflated = (ViewGroup)LayoutInflater.from(context).inflate(
                    R.layout.tile_error_retry,
                    wrapperView,
                    false);
            ((TextView)inflated.findViewById(R.id.error_text)).setText(text);
            // Retry rebuilds the whole tile, which reruns initView and any fetches that it starts.
            inflated.findViewById(R.id.retry).setOnClickListener(v -> reinitView());
            wrapperView.addView(inflated);
        }
    }
}
