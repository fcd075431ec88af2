/*
 * Runs a theater of collection screens in a ViewPager with a tab bar above it. After the base
 * activity loads the app and theater, getAdapter builds a CollectionTheaterAdapter and
 * getPagerListener a TheaterWithTabsListener, both fed with screen ids and tab titles read in the
 * same order from the theater's TOP navigation, or from the theater's own screen list when there
 * is none. onTheaterLoaded then binds the tabs to the pager. Screen loads and page selections send
 * screen events and follow visible frames for the current page, while a pull-to-refresh layout is
 * stored until the next app load or app error stops its spinner.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata;
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CollectionTheaterActivity extends TheaterActivity implements HasNewsKitTheaterComponent,
        ApplicationHandler, TheaterAdapter.ScreenLoadListener<CollectionScreen<?>> {

    /**
     * The tab views are looked up in initViews and stay null before it runs.
     */
    protected TabLayoutStyleableText tabs;
    protected View tabBarColorBackground;
    protected ImageView tabBarImageBackground;

    @Inject
    NKAppConfig nkAppConfig;

    /**
     * Set only by refreshApplication and cleared after the next app load or app error, so each
     * refresh spinner is stopped once.
     */
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Vendor extensions of loaded screens, keyed by pager position; a position only gets an entry
     * when its screen metadata carries extensions.
     */
    private final SparseArray<VendorExtensions> vendorExtensions = new SparseArray<>();
    /**
     * A PublishSubject, so a subscriber only sees values emitted after it subscribed;
     * showLoadMessage pushes false into it.
     */
    private final Subject<Boolean> canDisplayMessageBanner = PublishSubject.create();

    @Override
    protected int layoutId() {
        return R.layout.activity_theater_collection;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tabBarColorBackground = findViewById(R.id.collection_tab_bg);
        tabBarImageBackground = findViewById(R.id.collection_tab_img_bg);
        tabs = findViewById(R.id.collection_tab_layout);
    }

    /**
     * Needs the pager and the tab layout to exist, which onTheaterLoaded ensures by calling it
     * after the base theater setup, and throws IllegalStateException otherwise. The tabs are bound
     * to the pager even when they should not be displayed; only the coloured bar background is
     * hidden then.
     */
    private void setupTabs() {
        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager == null) {
            throw new IllegalStateException("setupTabs called with a null viewPager.");
        }

        if (tabs == null) {
            throw new IllegalStateException("setupTabs called with a null tabs.");
        }

        tabs.setupWithViewPager(viewPager);

        final App<?> app = getApp();

        if (!shouldDisplayTabs()) {
            if (tabBarColorBackground != null) {
                tabBarColorBackground.setVisibility(View.GONE);
            }
        }

        // With no loaded app the tabs keep only the pager's own titles.
        if (app != null) {
            final List<String> titles = getTitles(app);
            tabs.setupWithTitles(titles);
        }
    }

    public void sendContainerScreenEvent(BaseContainerView container) {
        sendScreenEvent(container.getContainerInfo(), getCurrentScreenTriggerEventType());
    }

    /**
     * Same as sendContainerScreenEvent but does nothing for a null container.
     */
    public void sendContainerScreenEventIfPresent(BaseContainerView container) {
        if (null != container) {
            sendScreenEvent(container.getContainerInfo(), getCurrentScreenTriggerEventType());
        }
    }

    @Override
    public Observable<Boolean> canDisplayMessageBanner() {
        return canDisplayMessageBanner;
    }

    @Override
    public void errorLoadingApp(final Throwable e) {
        // The spinner is stopped before the reference is dropped, so a failed refresh does not
        // leave it spinning.
        Util.clearRefreshAnimation(swipeRefresh);
        swipeRefresh = null;

        super.errorLoadingApp(e);
    }

    @Override
    protected TheaterAdapter getAdapter(final App<?> app, final boolean reload) {
        final String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId.");
        }

        final List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds.");
        }

        return new CollectionTheaterAdapter(this, theaterId, screenIds, app, reload, getSourceInitiation(), this, this);
    }

    @Override
    protected TheaterPagerListener getPagerListener(final App<?> app) {
        // Screen ids and titles are rebuilt from the given app here, and ToolbarStyleCallback
        // routes the listener's page changes back into onPageSelected.
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar.");
        }

        BarStyleManager barStyleManager = getBarStyleManager();
        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager.");
        }

        return new TheaterWithTabsListener(this,
                                           toolbar,
                                           barStyleManager,
                                           getScreenIds(app),
                                           getTitles(app),
                                           colorStyles,
                                           imageLoader,
                                           nkAppConfig,
                                           colorStyleHelper,
                                           new ToolbarStyleCallback(this),
                                           tabs,
                                           tabBarColorBackground,
                                           tabBarImageBackground);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.collection_menu, menu);
        return true;
    }

    @Override
    protected void onErrorLoadingTheater(final Throwable throwable, final App app, final String theaterId) {
        super.onErrorLoadingTheater(throwable, app, theaterId);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        ViewGroup toolBar = getToolbar();
        if (toolBar != null) {
            // Only direct children of the toolbar are checked, so every action menu view placed
            // directly in it gets a transparent background.
            for (int i = 0; i < toolBar.getChildCount(); i++) {
                View v = toolBar.getChildAt(i);
                if (v instanceof ActionMenuView) {
                    v.setBackgroundResource(android.R.color.transparent);
                }
            }
        } else {
            Timber.i("onPrepareOptionsMenu called with a null toolbar");
        }
        // Returning true keeps the menu shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The text-scale item advances the text scaler and consumes the click; every other item
        // goes to the base activity.
        if (id == R.id.text_scale) {
            textScaleCycler.call();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPageSelected(final int position) {
        super.onPageSelected(position);
        final com.annimon.stream.Optional<BaseContainerView> view = getContainerViewByPosition(position);

        view.ifPresent(new ScreenVisibleCallback(this));

        subscribeToFramesVisibleChanged(position);
    }

    @Override
    public ViewGroup getRootLayout() {
        // The cast assumes the layout's theater_content_root_layout view is a ViewGroup.
        return (ViewGroup) findViewById(R.id.theater_content_root_layout);
    }

    @Override
    protected void onTheaterLoaded(final App<?> app, final Theater<?, ?> theater, final boolean appLoaded) {
        super.onTheaterLoaded(app, theater, appLoaded);
        setupTabs();
    }

    @Override
    public void refreshApplication(SwipeRefreshLayout refreshLayout) {
        swipeRefresh = refreshLayout;
        loadApp(true);
    }

    /**
     * TOP navigation for this theater wins over the theater's own screen list. Items are flattened
     * group by group, using the screen id when present and the theater id otherwise: groups
     * [[screen "a"], [theater "t"]] give ["a", "t"]. With neither navigation nor theater the list
     * is empty.
     */
    protected List<String> getScreenIds(final App<?> app) {
        final List<String> screenIds = new ArrayList<>();
        final Theater<?, ?> theater = app.getTheater(getTheaterId());
        final Navigation navigation = app.getNavigation(Navigation.NavigationType.TOP, getTheaterId());
        if (navigation != null) {
            // Each navigation item points either to a screen or to a theater
            for (Navigation.NavigationGroup group : navigation.getGroups()) {
                for (Navigation.NavigationItem item : group.getItems()) {
                    if (item.getScreenId() != null) {
                        screenIds.add(item.getScreenId());
                    } else {
                        screenIds.add(item.getTheaterId());
                    }
                }
            }
        } else if (theater != null) {
            screenIds.addAll(theater.getScreensIds());
        }
        return screenIds;
    }

    /**
     * Walks the navigation in the same order as getScreenIds, so title i belongs to screen id i
     * when navigation exists; without navigation the list is empty.
     */
    protected List<String> getTitles(final App<?> app) {
        final List<String> titles = new ArrayList<>();
        final Navigation navigation = app.getNavigation(Navigation.NavigationType.TOP, getTheaterId());
        if (navigation != null) {
            for (Navigation.NavigationGroup group : navigation.getGroups()) {
                for (Navigation.NavigationItem item : group.getItems()) {
                    titles.add(item.getName().getText());
                }
            }
        }
        return titles;
    }

    @Override
    public ViewGroup getTopTabsContainer() {
        // Returns null when tabs are not to be shown.
        return shouldDisplayTabs() ? (ViewGroup) findViewById(R.id.collection_tab_bg) : null;
    }

    @Override
    public void onScreenLoaded(final int pos, final CollectionScreen<?> screen) {
        Timber.d("Collection loaded: %s", screen.getId());
        injectFrames();

        final CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
        if (metadata != null) {
            VendorExtensions vendorExtensions = metadata.getVendorExtensions();
            if (vendorExtensions != null) {
                this.vendorExtensions.put(pos, vendorExtensions);
            }
        }

        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager != null && viewPager.getCurrentItem() == pos) {
            injectFrames();
            final com.annimon.stream.Optional<BaseContainerView> container = getContainerViewByPosition(pos);
            container.ifPresent(new ScreenLoadedCallback(this));

            subscribeToFramesVisibleChanged(pos);
        }
    }

    @Override
    public void onScreenFailed(final int pos, final Throwable throwable) {

    }

    @Override
    public void onAppLoaded(final App<?> app, final boolean appLoadedFromCache) {
        // With a refresh pending the spinner is always stopped; on a start that is not a restored
        // state it is also cleared, even when swipeRefresh is null.
        if (swipeRefresh != null || !isRestoredState) {
            Util.clearRefreshAnimation(swipeRefresh);
            swipeRefresh = null;
        }

        super.onAppLoaded(app, appLoadedFromCache);
    }

    /**
     * Before the app or its navigations exist, tabs are shown exactly when the navigation drawer
     * is disabled; afterwards, exactly when this theater has a TOP navigation.
     */
    protected boolean shouldDisplayTabs() {
        App<?> app = getApp();

        if (app == null || app.getNavigations() == null) {
            return !nkAppConfig.getNavigationDrawerEnabled();
        } else {
            Navigation navigation = app.getNavigation(Navigation.NavigationType.TOP, getTheaterId());
            return navigation != null;
        }
    }

    @Override
    public NewsKitTheaterSubcomponent getTheaterSubcomponent() {
        // Assumes the base activity built a NewsKitTheaterSubcomponent, otherwise the cast throws
        // ClassCastException.
        return (NewsKitTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    public NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
        return getTheaterSubcomponent();
    }

    /**
     * Only fills in a missing theater id, using the home theater from the app metadata. The app
     * must be a BaseNewskitApp whose metadata is an AppMetadata, or the casts throw; missing
     * metadata leaves the id unset and logs a warning.
     */
    protected void updateTheaterId(App<?> app) {
        // The "home" theater is defined on the app metadata.
        if (getTheaterId() == null) {
            AppMetadata metadata = (AppMetadata)((BaseNewskitApp)app).getMetadata();
            if (metadata != null) {
                setTheaterId(metadata.getHomeTheater());
            } else {
                Timber.w("Null metadata found on app %s, keeping the theaterId %s", app, getTheaterId());
            }
        }
    }

    @Override
    protected void showLoadMessage(String state, String message, Runnable runnable) {
        super.showLoadMessage(state, message, runnable);
        // Each load message shown also emits false to current banner subscribers.
        canDisplayMessageBanner.onNext(false);
    }

    /**
     * The pager listener's page callback: the selected page becomes the current screen, sends its
     * screen event and has its visible frames followed.
     */
    static final class ToolbarStyleCallback implements io.reactivex.functions.Consumer<Integer> {
        private final CollectionTheaterActivity activity;

        ToolbarStyleCallback(CollectionTheaterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Integer position) {
            activity.onPageSelected(position);
        }
    }

    /**
     * Page-selection callback: sends the screen event for the selected container without a null
     * check.
     */
    static final class ScreenVisibleCallback implements com.annimon.stream.function.Consumer<BaseContainerView> {
        private final CollectionTheaterActivity activity;

        ScreenVisibleCallback(CollectionTheaterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(BaseContainerView container) {
            activity.sendContainerScreenEvent(container);
        }
    }

    /**
     * Screen-load callback: uses the null-checking variant, so a missing container sends nothing.
     */
    static final class ScreenLoadedCallback implements com.annimon.stream.function.Consumer<BaseContainerView> {
        private final CollectionTheaterActivity activity;

        ScreenLoadedCallback(CollectionTheaterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(BaseContainerView container) {
            activity.sendContainerScreenEventIfPresent(container);
        }
    }
}
