/*
 * Shows one article screen from a theater. network() or networkNoCache() fetches the theater from
 * the repository, keeps it, drops it when its etag matches the last one seen, records the new etag
 * and emits its screens as ArticleScreens. toContainer maps each screen, together with the kept
 * theater and the app, into container data, builds the view container, injects extra frames and
 * attaches analytics info. The theater, last screen, container data and etag are state shared
 * between these steps, and the theater is saved to and restored from instance state;
 * shouldDisplayPaywall compares the user's access level with the screen's subscription levels.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.sylavel.newskit.data.mappers.ArticleScreenContainerMapper;
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import com.annimon.stream.Optional;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class ArticleScreenView extends BaseContainerView<ArticleScreen<?>> {

    private static final String TAG = "ArticleView";

    /**
     * Filled by the member injector; both fetch pipelines call it, so it must be set before
     * network() or networkNoCache() runs.
     */
    public TheaterRepository theaterRepository;

    /**
     * The container last built by toContainer; containerData below is the mapped data it came
     * from, and injectFrames replaces that data's frame list.
     */
    private Container container;
    private ContainerParams containerData;

    /**
     * The last theater fetched, kept even when its etag is unchanged and saved across instance
     * state; etag is the last one recorded and starts as null.
     */
    private BaseArticleTheater<?, ?> theater;
    private String etag;
    private App<?> app;
    /**
     * screenId and theaterId make up the request sent to the repository; screen is set by
     * toContainer and read by analytics, the paywall check and frame injection.
     */
    private final String screenId;
    private String theaterId;
    private ArticleScreen<?> screen;
    private String domain;

    /**
     * Bundle key for the serialized theater, shared by onSaveInstanceState and restoreContainer.
     */
    private static final String THEATER = "THEATER";

    // Emits the theater's screens one by one; a theater without screens is an error.
    static ObservableSource flattenScreens(BaseArticleTheater theater) throws Exception {
        List screens = theater.getScreens();
        if (screens == null || screens.size() == 0) {
            throw new Exception("Empty theater received");
        }
        return Observable.fromIterable(screens);
    }

    /**
     * Unchecked cast: an item of another type fails with ClassCastException, which reaches the
     * stream as an error.
     */
    static ArticleScreen castScreen(Object screen) throws Exception {
        return (ArticleScreen) screen;
    }

    /**
     * Same check as flattenScreens, used by the force-fetch pipeline.
     */
    static ObservableSource flattenScreensForceFetch(BaseArticleTheater theater) throws Exception {
        List screens = theater.getScreens();
        if (screens == null || screens.size() == 0) {
            throw new Exception("Empty theater received");
        }
        return Observable.fromIterable(screens);
    }

    static ArticleScreen castScreenForceFetch(Object screen) throws Exception {
        return (ArticleScreen) screen;
    }

    /**
     * A theater that is not a BaseArticleTheater fails here and ends the stream with an error.
     */
    static BaseArticleTheater castTheater(Theater theater) throws Exception {
        return (BaseArticleTheater) theater;
    }

    /**
     * Empty when the app has no theme; app itself must be non-null.
     */
    static Optional themeOf(App app) {
        return Optional.ofNullable(app.getTheme());
    }

    static BaseArticleTheater castTheaterForceFetch(Theater theater) throws Exception {
        return (BaseArticleTheater) theater;
    }

    /**
     * Passes unless the etag equals the one last recorded: with 'a' stored, 'a' is dropped and 'b'
     * passes. A null etag always passes, and so does any etag while nothing has been recorded yet.
     */
    public boolean isEtagChanged(BaseArticleTheater t) throws Exception {
        return t.getEtag() == null || !t.getEtag().equals(etag);
    }

    /**
     * Runs only after the filter, so a dropped theater does not change the stored etag; a null
     * etag is stored as null, which lets the next fetch through.
     */
    public void updateEtag(BaseArticleTheater t) throws Exception {
        etag = t.getEtag();
    }

    public boolean isEtagChangedForceFetch(BaseArticleTheater t) throws Exception {
        return t.getEtag() == null || !t.getEtag().equals(etag);
    }

    public void updateEtagForceFetch(BaseArticleTheater t) throws Exception {
        etag = t.getEtag();
    }

    /**
     * Runs before the etag filter, so the kept theater is replaced even when its screens are then
     * dropped.
     */
    public void storeTheater(BaseArticleTheater t) throws Exception {
        theater = t;
    }

    /**
     * True only when the screen has a non-empty list of subscription levels that lacks the user's
     * level: with levels [2, 3], level 1 is restricted and level 2 is not. No screen, no metadata
     * or no levels means not restricted.
     */
    public Boolean isAccessLevelRestricted(Integer accessLevel) throws Exception {
        ArticleMetadata metadata = screen == null ? null : (ArticleMetadata) screen.getMetadata();

        return metadata != null
            && metadata.getSubscriptionLevels() != null
            && !metadata.getSubscriptionLevels().isEmpty()
            && !metadata.getSubscriptionLevels().contains(accessLevel);
    }

    /**
     * Hands the refresh time to the base view's auto-refresh; toContainer reaches this through
     * RefreshDateConsumer.
     */
    public void scheduleAutoRefresh(Date refreshDate) {
        setAutoRefreshTime(refreshDate);
    }

    @Override
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(container);
    }

    /**
     * Builds analytics info for the current screen, or returns null before toContainer has stored
     * one.
     */
    @Override
    public ContainerInfo getContainerInfo() {
        if (screen == null) {
            Timber.w("getContainerInfo called with a null screen. Returning null.");
            return null;
        }
        ContainerInfo containerInfo = new ContainerInfo(
            "article",
            screen.getId(),
            "default-article"
        );
        containerInfo.domain = domain;
        containerInfo.template = getTemplate();
        containerInfo.sourceInitiation = getSourceInitiation();

        // Without metadata, only the id, domain, template and source fields are set. The date is
        // parsed by toDate and may be null, and the author list always has exactly one entry, even
        // when that entry is null.
        ArticleMetadata metadata = (ArticleMetadata) screen.getMetadata();
        if (metadata != null) {
            containerInfo.publishDate = toDate(metadata.getCreatedAt());
            containerInfo.shareUrl = metadata.getShareUrl();
            containerInfo.title = metadata.getTitle();
            containerInfo.authors = Collections.singletonList(metadata.getAuthor());
        }

        return containerInfo;
    }

    /**
     * Request parameters for this theater, limited to the single screen id.
     */
    private Map<String, String> getParams() {
        return getInjected().getRequestParamsBuilder()
            .buildParams(theaterId, Collections.singletonList(screenId));
    }

    /**
     * Passes the callbacks and saved state straight to the base view, together with TAG.
     */
    public ArticleScreenView(Context context, String screenId, String theaterId,
        App<?> app,
        Consumer<ArticleScreen<?>> onSuccess, Consumer<Throwable> onError, String domain, Bundle savedInstanceState) {
        super(context, null, TAG, false, onSuccess, onError, savedInstanceState);
        this.screenId = screenId;
        this.app = app;
        this.theaterId = theaterId;
        this.domain = domain;
    }

    public ContainerMapper<ArticleScreen<?>> getContainerMapper() {
        return new ArticleScreenContainerMapper();
    }

    /**
     * Uses the screen subcomponent when one exists, otherwise the application-wide component,
     * which requires the application context to implement HasNewsKitComponent.
     */
    @Override protected void inject() {
        if (getScreenSubcomponent() != null) {
            getScreenSubcomponent()
                .inject(this);
        } else {
            ((HasNewsKitComponent) getContext().getApplicationContext()).getNewsKitComponent()
                .inject(this);
        }
    }

    /**
     * Adds injected frames to the container data; it needs screen, theater and containerData, and
     * returns early if any of them is null.
     */
    @Override
    public void injectFrames() {
        if (screen == null) {
            Timber.w("injectFrames called with a null screen. Skipping.");
            return;
        }
        if (theater == null) {
            Timber.w("injectFrames called with a null theater. Skipping.");
            return;
        }
        if (containerData == null) {
            Timber.w("injectFrames called with a null containerData. Skipping.");
            return;
        }
        final List<FrameParams> frames = containerData.getFrames();
        if (frames != null && frames.size() != 0) {
            ArticleMetadata screenMetadata = (ArticleMetadata) screen.getMetadata();
            ArticleMetadata theaterMetadata = (ArticleMetadata) theater.getMetadata();

            // Vendor extensions come from the screen's metadata when it exists, otherwise from the
            // theater's; with neither, nothing is injected.
            VendorExtensions vendorExtensions;
            if (screenMetadata != null) {
                vendorExtensions = screenMetadata.getVendorExtensions();
            } else if (theaterMetadata != null) {
                vendorExtensions = theaterMetadata.getVendorExtensions();
            } else {
                Timber.w("injectFrames called with both metadata as null. Skipping.");
                return;
            }
            // The injector returns a new list, and it replaces the container data's frames whether
            // or not the list grew.
            List<FrameParams> newList = getInjected().getFrameInjector()
                .inject(0, screen.getId(), frames, vendorExtensions);
            containerData.setFrames(newList);

            // The view container is refreshed only when the count changed: 5 frames in and 7 out
            // updates the frames and notifies the adapter, while 5 in and 5 out leaves the
            // container as it was.
            if (frames.size() != newList.size()) {
                if (container != null) {
                    container.updateFrames(newList);
                    container.getAdapter().notifyDataSetChanged();
                } else {
                    Timber.i("injectFrames called with a null container, skipping.");
                }
            } else {
                Timber.i(
                    "injectFrames called without change the number of frames. currently %d frames, skipping.", frames.size());
            }
        } else {
            Timber.w("injectFrames called without frames. Skipping.");
            return;
        }
    }

    /**
     * Cached fetch: the repository's get result is cast to an article theater, stored, filtered on
     * its etag, has its etag recorded, and is then split into screens. One theater can therefore
     * emit several ArticleScreens or, when its etag is unchanged, none.
     */
    @Override
    protected Observable<ArticleScreen<?>> network() {
        return theaterRepository
            .get(theaterId, getParams())
            .map(DataFetchMapper.INSTANCE)
            .doOnNext(new ActivityVisibleFilter(this))
            .filter(new EtagChangedFilter(this))
            .doOnNext(new ParsedCacheConsumer(this))
            .flatMap(ErrorConsumer.INSTANCE)
            .map(ScreenCaster.INSTANCE);
    }

    /**
     * Same steps as network(), but starting from the repository's forceFetch; an unchanged etag
     * still filters the theater out.
     */
    @Override
    protected Observable<ArticleScreen<?>> networkNoCache() {
        return theaterRepository
            .forceFetch(theaterId, getParams())
            .map(ForceFetchDataMapper.INSTANCE)
            .doOnNext(new ForceFetchStorer(this))
            .filter(new ForceFetchEtagFilter(this))
            .doOnNext(new ForceFetchParsedCacheConsumer(this))
            .flatMap(ForceFetchErrorConsumer.INSTANCE)
            .map(ForceFetchScreenCaster.INSTANCE);
    }

    /**
     * Adds the theater to the base state only when that state is a Bundle; otherwise the theater
     * is not saved.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        if (superState instanceof Bundle) {
            Bundle bundle = (Bundle) superState;
            bundle.putSerializable(THEATER, theater);
        }
        return superState;
    }

    /**
     * Reads back the theater stored under THEATER; only the theater is restored here, and the
     * other fields keep their current values.
     */
    @Override
    protected void restoreContainer(Bundle b) {
        theater = (BaseArticleTheater<?, ?>) b.getSerializable(THEATER);
    }

    /**
     * Emits true when the user's access level, taken from the user manager, is missing from the
     * current screen's subscription levels; see isAccessLevelRestricted.
     */
    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        return getInjected().getUserManager().getUserAccessLevel().map(new PaywallAccessMapper(this));
    }

    @Override
    public void updatePaywall() {
        reset();
    }

    /**
     * Force-fetch counterpart of storeTheater, which also runs before the etag filter.
     */
    public void storeTheaterForceFetch(BaseArticleTheater t) throws Exception {
        theater = t;
    }

    @Override
    protected NewsKitScreenSubcomponent getScreenSubcomponent() {
        return (NewsKitScreenSubcomponent) super.getScreenSubcomponent();
    }

    /**
     * Order matters: screen is stored first because getContainerInfo and injectFrames read it, and
     * containerData and container are assigned before injectFrames so that it can replace frames
     * and update the new container.
     */
    @Override
    protected Container toContainer(ArticleScreen<?> articleScreen) {
        this.screen = articleScreen;
        containerData = getContainerMapper().map(articleScreen, theater, app);
        // Bar styles of the app's theme; a null app or a missing theme gives an empty list.
        final List tagsList = (List) Optional.ofNullable(app).map(DummyDataMapper.INSTANCE).orElse(Optional.empty())
            .map(RetryOnErrorPredicate.INSTANCE)
            .orElse(new ArrayList<>());
        container = getDataTransforms().dataContainerToViewContainer(containerData, tagsList);

        injectFrames();

        ContainerInfo containerInfo = getContainerInfo();
        if (containerInfo != null) {
            container.setContainerInfo(containerInfo);
        } else {
            Timber.w("toContainer the toContainer returns null. Skipping setContainerInfo.");
        }

        // A refresh time on the screen schedules an auto-refresh; when there is none, scheduling
        // is left alone.
        Optional.ofNullable(articleScreen.getRefreshDateTime()).ifPresent(new RefreshDateConsumer(this));

        return container;
    }

    /**
     * The article's creation time as a Date: the metadata gives it as an ISO-8601 string. Null
     * when it is missing or unreadable.
     */
    static Date toDate(String createdAt) {
        if (createdAt == null) {
            return null;
        }
        try {
            // A formatter is built on each call with the US locale; the XXX part reads an offset
            // written as Z or +01:00.
            return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US).parse(createdAt);
        } catch (java.text.ParseException e) {
            Timber.w("Unreadable article date %s", createdAt);
            return null;
        }
    }

    // The steps of the network() and networkNoCache() pipelines, each handing on to the method
    // above that does the work.

    static final class DataFetchMapper implements io.reactivex.functions.Function<Theater<?, ?>, BaseArticleTheater<?, ?>> {
        static final DataFetchMapper INSTANCE = new DataFetchMapper();

        @Override
        public BaseArticleTheater<?, ?> apply(Theater<?, ?> theater) throws Exception {
            return castTheater(theater);
        }
    }

    /**
     * Stores each theater on the view; as a doOnNext step, it passes every item on.
     */
    static final class ActivityVisibleFilter implements Consumer<BaseArticleTheater<?, ?>> {
        private final ArticleScreenView view;

        ActivityVisibleFilter(ArticleScreenView view) {
            this.view = view;
        }

        @Override
        public void accept(BaseArticleTheater<?, ?> theater) throws Exception {
            view.storeTheater(theater);
        }
    }

    /**
     * Drops theaters whose etag matches the recorded one.
     */
    static final class EtagChangedFilter implements io.reactivex.functions.Predicate<BaseArticleTheater<?, ?>> {
        private final ArticleScreenView view;

        EtagChangedFilter(ArticleScreenView view) {
            this.view = view;
        }

        @Override
        public boolean test(BaseArticleTheater<?, ?> theater) throws Exception {
            return view.isEtagChanged(theater);
        }
    }

    static final class ParsedCacheConsumer implements Consumer<BaseArticleTheater<?, ?>> {
        private final ArticleScreenView view;

        ParsedCacheConsumer(ArticleScreenView view) {
            this.view = view;
        }

        @Override
        public void accept(BaseArticleTheater<?, ?> theater) throws Exception {
            view.updateEtag(theater);
        }
    }

    /**
     * flatMap step: an empty or missing screen list becomes an error that ends the stream, instead
     * of the stream emitting nothing.
     */
    static final class ErrorConsumer implements io.reactivex.functions.Function<BaseArticleTheater<?, ?>, ObservableSource<Object>> {
        static final ErrorConsumer INSTANCE = new ErrorConsumer();

        @Override
        @SuppressWarnings("unchecked")
        public ObservableSource<Object> apply(BaseArticleTheater<?, ?> theater) throws Exception {
            return flattenScreens(theater);
        }
    }

    static final class ScreenCaster implements io.reactivex.functions.Function<Object, ArticleScreen<?>> {
        static final ScreenCaster INSTANCE = new ScreenCaster();

        @Override
        public ArticleScreen<?> apply(Object screen) throws Exception {
            return castScreen(screen);
        }
    }

    static final class ForceFetchDataMapper implements io.reactivex.functions.Function<Theater<?, ?>, BaseArticleTheater<?, ?>> {
        static final ForceFetchDataMapper INSTANCE = new ForceFetchDataMapper();

        @Override
        public BaseArticleTheater<?, ?> apply(Theater<?, ?> theater) throws Exception {
            return castTheaterForceFetch(theater);
        }
    }

    /**
     * Each step that holds the view keeps a strong reference to it for as long as its pipeline is
     * subscribed.
     */
    static final class ForceFetchStorer implements Consumer<BaseArticleTheater<?, ?>> {
        private final ArticleScreenView view;

        ForceFetchStorer(ArticleScreenView view) {
            this.view = view;
        }

        @Override
        public void accept(BaseArticleTheater<?, ?> theater) throws Exception {
            view.storeTheaterForceFetch(theater);
        }
    }

    static final class ForceFetchEtagFilter implements io.reactivex.functions.Predicate<BaseArticleTheater<?, ?>> {
        private final ArticleScreenView view;

        ForceFetchEtagFilter(ArticleScreenView view) {
            this.view = view;
        }

        @Override
        public boolean test(BaseArticleTheater<?, ?> theater) throws Exception {
            return view.isEtagChangedForceFetch(theater);
        }
    }

    static final class ForceFetchParsedCacheConsumer implements Consumer<BaseArticleTheater<?, ?>> {
        private final ArticleScreenView view;

        ForceFetchParsedCacheConsumer(ArticleScreenView view) {
            this.view = view;
        }

        @Override
        public void accept(BaseArticleTheater<?, ?> theater) throws Exception {
            view.updateEtagForceFetch(theater);
        }
    }

    static final class ForceFetchErrorConsumer implements io.reactivex.functions.Function<BaseArticleTheater<?, ?>, ObservableSource<Object>> {
        static final ForceFetchErrorConsumer INSTANCE = new ForceFetchErrorConsumer();

        @Override
        @SuppressWarnings("unchecked")
        public ObservableSource<Object> apply(BaseArticleTheater<?, ?> theater) throws Exception {
            return flattenScreensForceFetch(theater);
        }
    }

    static final class ForceFetchScreenCaster implements io.reactivex.functions.Function<Object, ArticleScreen<?>> {
        static final ForceFetchScreenCaster INSTANCE = new ForceFetchScreenCaster();

        @Override
        public ArticleScreen<?> apply(Object screen) throws Exception {
            return castScreenForceFetch(screen);
        }
    }

    /**
     * Maps the user's access level to true when the current screen restricts it.
     */
    static final class PaywallAccessMapper implements io.reactivex.functions.Function<Integer, Boolean> {
        private final ArticleScreenView view;

        PaywallAccessMapper(ArticleScreenView view) {
            this.view = view;
        }

        @Override
        public Boolean apply(Integer accessLevel) throws Exception {
            return view.isAccessLevelRestricted(accessLevel);
        }
    }

    // The app's theme, then its bar styles, for the container.

    static final class DummyDataMapper implements com.annimon.stream.function.Function<App<?>, Optional> {
        static final DummyDataMapper INSTANCE = new DummyDataMapper();

        @Override
        public Optional apply(App<?> app) {
            return themeOf(app);
        }
    }

    /**
     * Reads the theme's bar styles; it is only reached when a theme exists.
     */
    static final class RetryOnErrorPredicate implements com.annimon.stream.function.Function<com.news.screens.models.base.Theme, List> {
        static final RetryOnErrorPredicate INSTANCE = new RetryOnErrorPredicate();

        @Override
        public List apply(com.news.screens.models.base.Theme theme) {
            return theme.getBarStyles();
        }
    }

    /**
     * Passes the screen's refresh time on to scheduleAutoRefresh.
     */
    static final class RefreshDateConsumer implements com.annimon.stream.function.Consumer<Date> {
        private final ArticleScreenView view;

        RefreshDateConsumer(ArticleScreenView view) {
            this.view = view;
        }

        @Override
        public void accept(Date refreshDate) {
            view.scheduleAutoRefresh(refreshDate);
        }
    }
}
