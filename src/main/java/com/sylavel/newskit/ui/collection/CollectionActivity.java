/*
 * Hosts a swipeable pager of news collections, one page per menu item of an App model loaded
 * through a repository, with a styled tab bar and an optional navigation drawer. onCreate injects
 * dependencies, binds views, shows a progress view and calls init, which feeds fetch observables
 * into a subject; every App it emits is stored in the app field and shown either at once (after a
 * pull-to-refresh) or through the update banner. _displayCollections builds the pager once, then
 * displayCollections swaps in a new adapter, page listener and tab listener for the current App.
 * The app, tabPosition, swipeRefresh and vendorExtensions fields carry state between these
 * callbacks.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.news.screens.AppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.models.base.App;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.TabTextStyle;
import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.OfflineMode;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.frameOwner.ActivityCallback;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.screens.newskit.app.Metadata;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.ui.rating.AppRating;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Deprecated
public class CollectionActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, ApplicationHandler, FrameOwner, HasNewsKitTheaterComponent, CollectionPagerAdapter.CollectionListener {

    /**
     * Bundle key under which onSaveInstanceState stores tabPosition and onCreate reads it back.
     */
    private static final String CURRENT_COLLECTION = "current_collection";
    private static final String TAB_FONT_NAME = "FuturaPT-Bold.otf";

    AppConfig appConfig;

    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Vendor extensions of each loaded collection, keyed by its pager index; filled by
     * onCollectionLoaded and read for the current page by getVendorExtensions.
     */
    private final SparseArray<VendorExtensions> vendorExtensions = new SparseArray();

    /**
     * Completed once the message banner is found visible after an update or an error; as a
     * ReplaySubject, late subscribers still get the completion.
     */
    private final ReplaySubject<Boolean> canDisplayMessageBanner = ReplaySubject.create();

    private Repository<App> appRepository;

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private BetterViewAnimator animator;
    private ViewGroup content;
    private CollectionPagerAdapter adapter;
    private ViewPager viewPager;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Index of the page to show; set from saved state or the intent in onCreate, then kept up to
     * date by the tab listener's page-selected callback.
     */
    private int tabPosition;
    private App<? extends Metadata> app;
    private NavigationView navigationView;
    private CollectionTabOnPageChangeListener tabListener;
    private ViewPager.OnPageChangeListener pageListener;
    private View tabBarColorBackground;
    private ImageView tabBarImageBackground;
    /**
     * Passed to every adapter built in displayCollections; this class itself never changes it from
     * USER.
     */
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;
    private SwipeRefreshLayout swipeRefresh;
    private PermanentSnackbarLayout messageBanner;
    /**
     * Carries whole fetch observables rather than App values; init subscribes to each one as it
     * arrives.
     */
    private PublishSubject<Observable<App>> requestToFetch;
    /**
     * Forced-fetch observable built in init and pushed again by retryFetch after an error.
     */
    private Observable<App> network;

    RepositoryBuilder repositoryBuilder;

    SchedulersProvider schedulersProvider;

    EventBus eventBus;

    OfflineMode offlineMode;

    ImageLoader imageLoader;

    TextScaleCycler textScaleCycler;

    AppRating appRating;

    ImageUriTransformer imageUriTransformer;

    private NewsKitTheaterSubcomponent theaterSubcomponent;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);

        // Injection must happen before anything below reads appConfig, repositoryBuilder or
        // appRating, which are all null until inject runs.
        theaterSubcomponent = ((NewsKitTheaterSubcomponent.Builder) ((HasNewsKitComponent) getApplicationContext())
                .getNewsKitComponent()
                .theaterSubcomponentBuilder()
                .activity(this))
                .build();
        theaterSubcomponent.inject(this);

        setContentView(layoutId());

        Util.filterTouchesWhenObscured(this);

        messageBanner = findViewById(R.id.stickybanner);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(null);
        animator = findViewById(R.id.animator);
        content = animator.findViewById(R.id.content);
        tabBarColorBackground = findViewById(R.id.collection_tab_bg);
        tabBarImageBackground = findViewById(R.id.collection_tab_img_bg);

        // Worked case: a saved state of 2 and a "navigation_position" extra of 4 gives 4; with no
        // extra the saved 2 is kept, and with neither the first tab (0) is used.
        tabPosition = saved != null ? saved.getInt(CURRENT_COLLECTION, 0) : 0;

        Intent intent = getIntent();
        tabPosition = intent.getIntExtra("navigation_position", tabPosition);

        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        // The drawer can be opened only when the config enables it; otherwise it is locked shut.
        if (appConfig.isNavigationDrawerEnabled()) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        setSupportActionBar(toolbar);
        com.annimon.stream.Optional.ofNullable(getSupportActionBar()).ifPresent(actionBar -> actionBar.setTitle((CharSequence) null));
        // Must be built before init, which throws if appRepository is null.
        appRepository = repositoryBuilder.builder(App.class).build();

        // The progress view stays up until _displayCollections switches the animator to the
        // content child.
        showLoadingIndicator(animator);

        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState aligns the toggle icon with the drawer's current open or closed state after
        // the listener is attached.
        actionBarDrawerToggle.syncState();
        init();
        appRating.checkForShowingAppRating(this);
    }

    protected int layoutId() {
        return R.layout.activity_collection;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void startActivityForResult(Intent intent, int requestCode, Bundle options,
                                       ActivityCallback activityCallback) {
        // Forwards to the framework call; the activityCallback argument is not used here.
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onPause() {
        // Lifecycle events are forwarded to the adapter only once displayCollections has created
        // one.
        super.onPause();
        if (adapter != null) {
            adapter.willDisappear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.willAppear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before the super call so the current tab is in the bundle the framework saves.
        outState.putInt(CURRENT_COLLECTION, tabPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.willDestroy();
        }
        // Ends the subject subscription and every per-fetch subscription added in init, so no App
        // arrives after destruction.
        disposable.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.collection_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Makes the overflow menu views in the toolbar transparent by scanning the toolbar's
        // direct children for an ActionMenuView.
        super.onCreateOptionsMenu(menu);
        if (toolbar != null) {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                final View v = toolbar.getChildAt(i);

                if (v instanceof ActionMenuView) {
                    v.setBackgroundResource(android.R.color.transparent);
                }
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The text-scale item cycles the text size through textScaleCycler; every other item goes
        // to the default handling.
        if (item.getItemId() == R.id.text_scale) {
            textScaleCycler.call();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCollectionLoaded(final int collectionIndex, final Collection collection) {
        if (collection.getVendorExtensions() != null) {
            vendorExtensions.put(collectionIndex, collection.getVendorExtensions());
        }

        if (viewPager != null && viewPager.getCurrentItem() == collectionIndex) {
            injectFrames();
            CollectionView collectionView = getCollectionViewByPosition(collectionIndex).get();
            if (collectionView != null) {
                sendScreenEvent(collectionView.getContainerInfo(), 0);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        clearNavigationViewItems();
        if (viewPager != null) {
            viewPager.setCurrentItem(item.getItemId());
        }
        closeDrawer();
        item.setChecked(true);
        return true;
    }

    /**
     * Finds the current page view by the tag equal to its boxed position and maps it to its
     * screen; empty when there is no pager or no page view with that tag.
     */
    public com.annimon.stream.Optional<Collection> getCurrentCollection() {
        return viewPager != null
                ? com.annimon.stream.Optional.ofNullable((CollectionView) viewPager.findViewWithTag(viewPager.getCurrentItem()))
                .map(CollectionView::getScreen)
                : com.annimon.stream.Optional.empty();
    }

    /**
     * Hook called after a page of the pager has been selected.
     */
    protected void onPageSelected(int page) {
    }

    /**
     * Runs only when the config enables frame injection on swipe and the current page view can be
     * found by its position tag.
     */
    final void injectFrames() {
        if (appConfig.injectFramesOnSwipe() && viewPager != null) {
            CollectionView collectionView = (CollectionView) viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (collectionView != null) {
                collectionView.injectFrames();
            }
        }
    }

    /**
     * Re-displays the collections through the update-message path, with fromUser set to false.
     */
    public void displayUpdateMessage() {
        handleUpdateMessage(this::_displayCollections);
    }

    /**
     * Gives offlineMode the banner, the animator, the update text and a wrapper that calls the
     * action with false; an exception thrown by the action is swallowed. Both views must be bound,
     * otherwise nothing happens.
     */
    protected void handleUpdateMessage(final Consumer<Boolean> action) {
        if (messageBanner == null) {
            return;
        }

        if (animator == null) {
            return;
        }

        offlineMode.performActionIfContentViewNotPresentElseQueueWithSnackbar(messageBanner, animator,
                "New articles are available", () -> {
                    try {
                        action.accept(false);
                    } catch (Exception e) {
                        // failures of the queued action are ignored
                    }
                });

        // If the banner ended up shown, the banner subject completes so its subscribers learn a
        // banner is on screen.
        if (messageBanner.getVisibility() == View.VISIBLE) {
            canDisplayMessageBanner.onComplete();
        }
    }

    private View createCollectionContentView() {
        // Stores the new pager in the viewPager field as well as returning it; getViewPager may be
        // overridden to supply a subclass.
        return viewPager = getViewPager();
    }

    /**
     * Shows the content child, adds the pager to the content container only if none with the pager
     * id is there yet, so later refreshes reuse the same pager, then rebuilds the drawer menu and
     * the pages from the current app.
     */
    private void _displayCollections(boolean fromUser) {
        if (animator != null) {
            animator.setDisplayedChildId(R.id.content);
        }

        if (content != null && content.findViewById(R.id.collection_pager) == null) {
            View view = createCollectionContentView();
            view.setId(R.id.collection_pager);
            content.addView(view);
        }

        if (appConfig.isNavigationDrawerEnabled()) {
            if (navigationView != null && app != null) {
                setupNavigationView(navigationView, app, tabPosition);
            }
        }

        if (app != null) {
            displayCollections(app, tabPosition, fromUser);
        }
    }

    /**
     * Resolves the bar style for a collection key from the app theme; see barStyleByTheme for the
     * fallback when the key does not match.
     */
    private com.annimon.stream.Optional<BarStyle> getBarStyle(App<? extends Metadata> app, String key) {
        if (app == null) {
            return com.annimon.stream.Optional.empty();
        }
        return com.annimon.stream.Optional.ofNullable(app.getTheme())
                .map(theme -> {
                    return theme.getBarStyles();
                })
                .flatMap(barStyles -> {
                    return barStyleByTheme(key, barStyles);
                });
    }

    public com.annimon.stream.Optional<BarStyle> getBarStyle(String key) {
        return getBarStyle(app, key);
    }

    /**
     * Returns the first style whose collection key equals the given key, or an empty Optional when
     * none matches.
     */
    static com.annimon.stream.Optional findBarStyle(List<BarStyle> barsStyles, final String key) {
        return com.annimon.stream.Stream.of(barsStyles)
                .filter((BarStyle barStyle) -> matchesCollectionKey(key, barStyle))
                .findFirst();
    }

    static boolean matchesCollectionKey(String key, BarStyle barStyle) {
        // The key is the receiver, so a null key throws while a style with a null collection key
        // simply does not match.
        return key.equals(barStyle.getCollectionKey());
    }

    /**
     * Relies on page views being tagged with their Integer position; returns empty when there is
     * no pager or the page is not currently attached.
     */
    protected com.annimon.stream.Optional<CollectionView> getCollectionViewByPosition(int position) {
        return viewPager != null ? com.annimon.stream.Optional.ofNullable((CollectionView) viewPager.findViewWithTag(position)) : com.annimon.stream.Optional.empty();
    }

    /**
     * Rebuilds the drawer menu from scratch each time, giving each item its list position as id so
     * onNavigationItemSelected can map it back to a page. activePosition must be a valid index
     * into the menu items, since getItem and items.get are called with it without a range check.
     */
    protected void setupNavigationView(NavigationView navigationView, App<? extends Metadata> application, int activePosition) {
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getMenu().clear();
        List<MenuItem> items = application.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            navigationView.getMenu().add(0, i, 0, items.get(i).getName());
        }
        navigationView.getMenu().getItem(activePosition).setChecked(true);

        MenuItem activeMenuItem = items.get(activePosition);
        if (activeMenuItem != null) {
            navigateTo(activeMenuItem.getId());
        }
    }

    /**
     * Linear search of the collections for a menu item whose id equals the name; selects the first
     * match and returns true, or false for a null name, no pager or no match.
     */
    public boolean navigateTo(String name) {
        if (name == null) {
            return false;
        }
        if (viewPager == null) {
            return false;
        } else {
            for (int i = 0; i < collections().size(); i++) {
                if (name.equals(collections().get(i).getId())) {
                    viewPager.setCurrentItem(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets up {@link ViewPager} to work with the tab layout
     */
    private void setupTabs(ViewPager pager, int defaultTabPosition) {
        // Links the tab layout to the pager first; the titles from the menu items are applied
        // afterwards through setupWithTitles.
        final TabLayoutStyleableText tabLayout = getTabLayoutStyleableText();
        tabLayout.setupWithViewPager(pager);

        // Hide the color background when the navigation drawer is enabled
        if (appConfig.isNavigationDrawerEnabled() && tabBarColorBackground != null) {
            tabBarColorBackground.setVisibility(View.GONE);
        }

        if (app == null) {
            return;
        }

        final List<MenuItem> tabItems = app.getMenuItems();

        final String[] tabTitles =
                com.annimon.stream.Stream
                        .of(tabItems)
                        .map(MenuItem::getName)
                        .toArray(String[]::new);

        tabLayout.setupWithTitles(java.util.Arrays.asList(tabTitles));

        // The arrays get one slot more than there are menu items; the loop fills only the first
        // size entries, so the last slot keeps its default null or zero.
        final int length = tabItems.size() + 1;

        String[] imageUrls = new String[length];
        int[] primaryDarkColors = new int[length];
        int[] accentPrimaryColors = new int[length];
        int[] primaryColors = new int[length];
        BarStyle[] tabAttributes = new BarStyle[length];
        String[] analyticInfo = new String[length];

        for (int i = 0; i < tabItems.size(); i++) {
            final MenuItem tabItem = tabItems.get(i);

            // A missing bar style leaves the attribute null and makes each color below fall back
            // to the matching default from appConfig; an unparsable color string falls back the
            // same way.
            com.annimon.stream.Optional<BarStyle> barStyleMaybe = getBarStyle(app, tabItem.getId());

            // A null tab name is recorded as an empty string for analytics.
            analyticInfo[i] = com.annimon.stream.Optional.ofNullable(tabItem.getName()).orElse("");

            tabAttributes[i] = barStyleMaybe.orElse(null);
            if (tabAttributes[i] != null) {
                // Each matched style gets its own fresh TabTextStyle built from local resources.
                tabAttributes[i].setTabTextStyle(setTabTextStyle()); // delegate tab style
            }

            primaryDarkColors[i] = barStyleMaybe
                    .map(BarStyle::getPrimaryColorDark)
                    .flatMap(this::intColorFromString)
                    .orElse(appConfig.getDefaultPrimaryDarkColor());

            accentPrimaryColors[i] = barStyleMaybe
                    .map(BarStyle::getAccentColor)
                    .flatMap(this::intColorFromString)
                    .orElse(appConfig.getDefaultAccentColor());

            primaryColors[i] = barStyleMaybe
                    .map(BarStyle::getPrimaryColor)
                    .flatMap(this::intColorFromString)
                    .orElse(appConfig.getDefaultPrimaryColor());

            imageUrls[i] = barStyleMaybe.map(BarStyle::getBackgroundImage)
                    .map(logoSet -> {
                        return logoSet.getUrl();
                    }).orElse(null);
        }

        // The previous tab listener is removed so repeated display does not leave several
        // listeners recoloring the bars on each page change.
        if (tabListener != null) {
            pager.removeOnPageChangeListener(tabListener);
        }

        tabListener = getCollectionTabOnPageChangeListener(
                primaryDarkColors, accentPrimaryColors, primaryColors, imageUrls, tabAttributes, analyticInfo, app);

        pager.addOnPageChangeListener(tabListener);

        // Tells the new listener which page starts selected so the initial tab gets its colors
        // without a swipe.
        tabListener.setInitialPage(defaultTabPosition);

        // Keeps tabPosition in step with the selected page, which onSaveInstanceState persists,
        // and moves the drawer's check mark when the menu has an item at that index.
        tabListener.addOnPageSelectedCallback(currentItem -> {
            tabPosition = currentItem;

            if (navigationView != null && navigationView.getMenu().size() > currentItem) {
                clearNavigationViewItems();
                navigationView.getMenu().getItem(currentItem).setChecked(true);
            }
        });
    }

    private void showLoadingIndicator(BetterViewAnimator animator) {
        animator.setDisplayedChildId(R.id.progress_bar);
    }

    /**
     * Builds the pager adapter for the menu items and sets the source initiation on it;
     * overridable to supply another adapter.
     */
    protected CollectionPagerAdapter getCollectionAdapter(CollectionActivity collectionActivity,
                                                          List<MenuItem> items,
                                                          boolean fromUser,
                                                          ContainerInfo.SourceInitiation sourceInitiation,
                                                          CollectionPagerAdapter.CollectionListener collectionListener,
                                                          String homeTheater) {
        CollectionPagerAdapter adapter;
        adapter = new CollectionPagerAdapter(collectionActivity, items, fromUser, collectionListener, homeTheater);
        adapter.setSourceInitiation(sourceInitiation);
        return adapter;
    }

    @Override
    public NewsKitTheaterSubcomponent getTheaterSubcomponent() {
        return theaterSubcomponent;
    }

    @Override
    public NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
        return theaterSubcomponent;
    }

    public VendorExtensions getVendorExtensions() {
        // Null when there is no pager or no collection at the current index has reported vendor
        // extensions.
        return viewPager == null ? null : vendorExtensions.get(this.viewPager.getCurrentItem());
    }

    @Override
    public Observable<Boolean> canDisplayMessageBanner() {
        return canDisplayMessageBanner;
    }

    @Override
    public void refreshApplication(SwipeRefreshLayout swipeRefreshLayout) {
        // Pushes a forced fetch into the same pipeline as init. The refresh layout is stored after
        // the push; results are delivered on the main thread, so a success handler sees it and
        // takes the direct display path instead of the banner.
        if (requestToFetch != null && appRepository != null) {
            Observable<App> cached = appRepository.forceFetch(appConfig.getApplicationId(),
                    Collections.emptyMap()).subscribeOn(schedulersProvider.highPriorityScheduler());
            requestToFetch.onNext(cached);
        }
        swipeRefresh = swipeRefreshLayout;
    }

    private void init() {
        // Requires onCreate to have built the repository first.
        if (appRepository == null) {
            throw new IllegalStateException("init called with a null appRepository");
        }

        requestToFetch = PublishSubject.create();

        // Kept for retries; unlike the cached get below, it is not subscribed here.
        network = appRepository.forceFetch(appConfig.getApplicationId(),
                Collections.emptyMap()).subscribeOn(schedulersProvider.highPriorityScheduler())
        ;
        Observable<App> cached = appRepository.get(appConfig.getApplicationId(),
                Collections.emptyMap()).subscribeOn(schedulersProvider.highPriorityScheduler())
        ;

        disposable.add(
                requestToFetch.subscribe(apps -> disposable.add(apps
                        .observeOn(AndroidSchedulers.mainThread(), true)
                        .subscribe(publications -> {
                            // Hide the message banner before showing the new content
                            if (messageBanner != null) {
                                messageBanner.setVisibility(View.GONE);
                            }
                            app = publications;
                            if (swipeRefresh != null) {
                                swipeRefresh = null;
                                _displayCollections(true);
                            } else {
                                displayUpdateMessage();
                            }
                        }, e -> {
                            // On error the refresh spinner is cleared and the pending refresh
                            // forgotten, so the next success takes the banner path; offlineMode
                            // shows its message with a retry action when the animator is bound.
                            Util.clearRefreshAnimation(swipeRefresh);
                            swipeRefresh = null;
                            if (animator != null) {
                                offlineMode.showOfflineBrowsingMsgOrError(messageBanner,
                                        animator, e, "CollectionActivity",
                                        view -> retryFetch(CollectionActivity.this, animator, view));
                            }
                            if (messageBanner != null && messageBanner.getVisibility() == View.VISIBLE) {
                                canDisplayMessageBanner.onComplete();
                            }
                        }))));

        // The first load uses the repository's get result, while retries use the forced fetch.
        requestToFetch.onNext(cached);
    }

    /**
     * Shows the progress view again and re-submits the forced-fetch observable; before init has
     * run, only the progress view changes.
     */
    static void retryFetch(CollectionActivity collectionActivity, BetterViewAnimator animator, View view) {
        collectionActivity.showLoadingIndicator(animator);
        if (collectionActivity.network != null && collectionActivity.requestToFetch != null) {
            collectionActivity.requestToFetch.onNext(collectionActivity.network);
        }
    }

    public List<MenuItem> collections() {
        // Empty list until an App has been received.
        return app != null ? app.getMenuItems() : Collections.emptyList();
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public NavigationView getNavigationView() {
        return navigationView;
    }

    /**
     * Does nothing when the App has no metadata, which supplies the home theater for the adapter.
     * Otherwise a new adapter replaces the old one on each call, and the old page listener is
     * removed before a new one is added so screen events are not sent twice per swipe.
     */
    protected void displayCollections(App<? extends Metadata> app, int navPosition, boolean fromUser) {

        Metadata metadata = app.getMetadata();
        if (metadata == null) {
            return;
        }

        adapter = getCollectionAdapter(this, app.getMenuItems(), fromUser, sourceInitiation, this, metadata.getHomeTheater());

        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            if (pageListener != null) {
                viewPager.removeOnPageChangeListener(pageListener);
            }
            pageListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // On each page change: inject frames, send a screen event with trigger 1 if
                    // the page view is attached, then call the subclass hook.
                    CollectionActivity.this.injectFrames();

                    CollectionActivity.this.getCollectionViewByPosition(position)
                            .map(CollectionView::getContainerInfo)
                            .executeIfPresent(containerInfo -> CollectionActivity.this.sendScreenEvent(containerInfo, 1));

                    CollectionActivity.this.onPageSelected(position);
                }
            };
            viewPager.addOnPageChangeListener(pageListener);

            setupTabs(viewPager, navPosition);
        }
    }

    /**
     * A null container info sends nothing; otherwise a ScreenLoaded event is posted with the
     * container's type and the trigger.
     */
    protected void sendScreenEvent(ContainerInfo containerInfo, int trigger) {
        if (containerInfo != null) {
            eventBus.send(new ScreenLoaded(containerInfo.type, containerInfo, trigger));
        }
    }

    protected ViewPager getViewPager() {
        return new ViewPager(this);
    }


    /**
     * Looks up the style for the key; when the key is null or nothing matches, the first non-null
     * style in the list is used. For example, with styles for "news" and "sport", key "sport"
     * returns the sport style, while key "weather" returns the news style. The list must not
     * contain a null before the match, since matchesCollectionKey reads each style's key.
     */
    static com.annimon.stream.Optional barStyleByTheme(String themeToFind, List<BarStyle> barStyles) {
        final com.annimon.stream.Optional<BarStyle> barStyle = com.annimon.stream.Optional.ofNullable(themeToFind)
                .flatMap(theme -> {
                    return findBarStyle(barStyles, theme);
                });
        final com.annimon.stream.Optional<BarStyle> first =
                com.annimon.stream.Stream
                        .of(barStyles)
                        .filter(Objects::nonNull)
                        .findFirst();

        return !barStyle.isPresent() ? first : barStyle;
    }

    public void clearNavigationViewItems() {
        if (navigationView == null) {
            return;
        }
        // Unchecks every drawer item so that only the one checked next remains selected.
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    /**
     * Builds a tab text style with the bundled tab font, a density-independent size and the normal
     * and selected colors taken from resources.
     */
    protected TabTextStyle setTabTextStyle() {
        TabTextStyle tabTextStyle = new TabTextStyle();
        tabTextStyle.setFontName(TAB_FONT_NAME);

        tabTextStyle.setFontSize(Util.fontSizeDimensionIndependent(this, R.dimen.collection_tab_font_size));
        tabTextStyle.setColor(Util.integerColorTransform(
                ContextCompat.getColor(this, R.color.collection_tab_text_color_normal)));  // Not-selected color
        tabTextStyle.setSelectedColor(Util.integerColorTransform(
                ContextCompat.getColor(this, R.color.collection_tab_text_color_selected)));      // Selected color

        return tabTextStyle;
    }

    /**
     * Default logo passed to the tab listener; always empty here, and subclasses may override it.
     */
    protected com.annimon.stream.Optional<String> defaultLogo(App<? extends Metadata> app) {
        return com.annimon.stream.Optional.empty();
    }

    protected CollectionTabOnPageChangeListener getCollectionTabOnPageChangeListener(
            int[] primaryDarkColors, int[] accentColors, int[] primaryColors,
            String[] imageUrls, BarStyle[] barStyles, String[] analyticUrl,
            App<? extends Metadata> app) {
        // Every view the listener drives must already be bound and the pager created, so this may
        // run only after _displayCollections has added the pager.
        if (toolbar == null) {
            throw new IllegalStateException("getCollectionTabOnPageChangeListener called with a null toolbar");
        }
        if (tabBarColorBackground == null) {
            throw new IllegalStateException("getCollectionTabOnPageChangeListener called with a null tabBarColorBackground");
        }
        if (tabBarImageBackground == null) {
            throw new IllegalStateException("getCollectionTabOnPageChangeListener called with a null tabBarImageBackground");
        }
        if (viewPager == null) {
            throw new IllegalStateException("getCollectionTabOnPageChangeListener called with a null viewPager");
        }
        return new CollectionTabOnPageChangeListener(this, toolbar, tabBarColorBackground,
                tabBarImageBackground, getTabLayoutStyleableText(), viewPager,
                primaryDarkColors, accentColors, primaryColors, imageUrls, barStyles, analyticUrl,
                defaultLogo(app), imageLoader);
    }

    protected TabLayoutStyleableText getTabLayoutStyleableText() {
        return findViewById(R.id.collection_tab_layout);
    }

    public void applyBarStyle(final BarStyle barStyle, final String logoUrl) {
        // Does nothing until setupTabs has created the tab listener. Colors that are missing or
        // cannot be parsed fall back to the configured defaults before the window colors are set.
        if (tabListener == null) {
            return;
        }
        tabListener.updateToolbarLogo(barStyle, logoUrl);
        Integer integer = intColorFromString(barStyle.getPrimaryColor()).orElse(appConfig.getDefaultPrimaryColor());
        Integer integer1 = intColorFromString(barStyle.getPrimaryColorDark()).orElse(appConfig.getDefaultPrimaryDarkColor());
        tabListener.setWindowColor(integer, integer1);
    }

    com.annimon.stream.Optional<Integer> intColorFromString(String colorString) {
        // The string first goes through Util.shortColorTransform and is then parsed; a null, or a
        // string that Color.parseColor rejects, gives an empty Optional so callers use their
        // default.
        if (colorString == null) return com.annimon.stream.Optional.empty();
        try {
            return com.annimon.stream.Optional.of(Integer.valueOf(Color.parseColor(Util.shortColorTransform(colorString))));
        } catch (Exception e) {
            // unparsable colors are treated as absent
            return com.annimon.stream.Optional.empty();
        }
    }

    /**
     * Unlocks or locks the drawer closed and shows or hides the toggle's drawer indicator to
     * match, handling each part only if it exists.
     */
    public void setDrawerEnabled(boolean enable) {
        if (drawerLayout != null) {
            if (enable) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }

        if (actionBarDrawerToggle != null) {
            actionBarDrawerToggle.setDrawerIndicatorEnabled(enable);
        }
    }

    protected void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }
}
