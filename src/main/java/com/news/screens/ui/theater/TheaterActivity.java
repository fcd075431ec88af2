/*
 * Loads an App model from AppRepository, from cache or by a forced fetch, then shows one of its
 * theaters as pages in a ViewPager, with an optional navigation drawer, toolbar, offline banner
 * and a persisted screen docked at the bottom. onCreate reads ids from the intent and saved state,
 * injects dependencies, builds the views and then either loads the app or reuses the saved one.
 * setApp builds the bar styles and drawer menu, then loadTheater either fetches the theater
 * through TheaterRepository or uses the copy inside the app, depending on the screens-load mode.
 * onTheaterLoaded builds the adapter, swaps the pager listener, restores or targets a page and
 * sets up the persisted screen. Load subscriptions share one CompositeDisposable that is disposed
 * in onDestroy.
 */
package com.news.screens.ui.theater;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.google.android.material.navigation.NavigationView;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.frames.Frame;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.misc.PersistedScreenFragment;
import com.news.screens.ui.misc.PersistedScreenFragmentKt;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.frameOwner.ActivityCallback;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An activity which shows a theater of content
 */
public abstract class TheaterActivity
        extends AppCompatActivity
        implements HasScreenKitTheaterComponent, FrameOwner, NavigationView.OnNavigationItemSelectedListener, PersistedScreenView {

    // Bundle Arguments / Extras //

    public static String THEATER_ID = "TheaterActivity.theaterId";
    /**
     * These keys serve both the launching intent and saved state: initParams reads THEATER_ID,
     * SCREEN_IDS and COLOR_STYLES from both, TARGET_SCREEN_ID and TITLE only from the intent, and
     * CURRENT_SCREEN and APP_STATE only from the saved bundle.
     */
    public static String SCREEN_IDS = "TheaterActivity.screenIds";
    public static String CURRENT_SCREEN = "TheaterActivity.currentScreen";
    public static String APP_STATE = "TheaterActivity.app";
    public static String COLOR_STYLES = "TheaterActivity.colorStyles";
    public static String TITLE = "TheaterActivity.title";
    public static String TARGET_SCREEN_ID = "TheaterActivity.targetScreenId";

    /**
     * Holds the app load, theater load and drawer theater fetch subscriptions, so onDestroy can
     * cancel their callbacks in one call.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ScreenKitTheaterSubcomponent theaterSubcomponent;
    /**
     * These are set by inject() through the theater subcomponent and stay null until it runs;
     * loadApp checks appRepository for null before using it.
     */
    AppRepository appRepository;
    TheaterRepository theaterRepository;
    RequestParamsBuilder requestParamsBuilder;
    protected TheaterScreensLoadConfig theaterScreensLoadConfig;
    protected EventBus eventBus;
    protected SKAppConfig appConfig;
    protected Router router;

    // Toolbar and BarStyles
    private BarStyleManager barStyleManager;
    /**
     * Set by initToolbar or setToolbar; getPagerListener throws while it is still null.
     */
    private Toolbar toolbar;

    /**
     * Switches the visible child by id between the loading view, R.id.error and R.id.content.
     */
    private BetterViewAnimator animator;
    private FrameLayout content;
    /**
     * Stays null when initViews returns early, and then showLoadMessage and dismissLoadMessage do
     * nothing.
     */
    private PermanentSnackbarLayout snackbarLayout;

    // Theater paging
    private ViewPager viewPager;
    /**
     * A new adapter and listener are built on each onTheaterLoaded; the previous listener is
     * removed from the pager first, so page events reach only the current one.
     */
    private TheaterAdapter theaterAdapter;
    private TheaterPagerListener theaterPagerListener;

    // Navigation Drawer
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Rebuilt by setupNavigationView; onNavigationItemSelected handles only the menu items found
     * in this map.
     */
    private HashMap<MenuItem, Navigation.NavigationItem> drawerNavigationItems;
    private ActionBarDrawerToggle actionBarDrawerToggle;

    // Application models
    private String theaterId;
    /**
     * The order of these ids is the pager order, so an id's index is its page position in
     * handleScreenRoute, navigateTo and selectTargetScreen.
     */
    private List<String> screenIds;
    private String title;
    /**
     * When this map is empty at theater load, the pager listener gets the app's own color style
     * list instead.
     */
    protected Map<String, ColorStyle> colorStyles = new HashMap<>();

    /**
     * Used once: selectTargetScreen clears it, and the intent extra, after moving the pager.
     */
    private String targetScreenId;
    /**
     * Index of the page in view; it comes from the saved bundle, or 0 on a fresh start, and
     * onPageSelected keeps it current.
     */
    private int currentScreen;
    private App<?> app;
    /**
     * True when onCreate found a saved app and skipped the fetch.
     */
    protected boolean isRestoredState;
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;

    /**
     * Registered on the pager by the default initPageChangeListeners;
     * getCurrentScreenTriggerEventType reads its last trigger type.
     */
    protected final TriggerEventTypeListener triggerEventTypeListener = new TriggerEventTypeListener();

    /**
     * Holds at most one frames subscription; subscribeToFrames disposes it before replacing it.
     */
    private Disposable framesDisposable = Disposables.empty();

    protected SchedulersProvider schedulersProvider;
    protected ImageLoader imageLoader;
    protected TextScaleCycler textScaleCycler;
    protected ColorStyleHelper colorStyleHelper;
    /**
     * Created by setPersistentScreenPosition, only once both the mode and the position are known.
     */
    private PersistedScreenPresenter persistedScreenPresenter = null;

    /**
     * The boolean comes from onTheaterLoaded's third argument.
     */
    protected abstract TheaterAdapter getAdapter(App<?> app, boolean addNetworkTheater);

    /**
     * @return the id of the loading view of the layout, wrapped so that it may be empty
     */
    protected com.annimon.stream.Optional<Integer> getLoadingLayoutId() {
        // R.id.loading is checked before R.id.progress_bar, so when a layout has both, the first
        // wins.
        if (findViewById(R.id.loading) != null) {
            return com.annimon.stream.Optional.of(R.id.loading);
        } else if (findViewById(R.id.progress_bar) != null) {
            return com.annimon.stream.Optional.ofNullable(R.id.progress_bar);
        } else {
            return com.annimon.stream.Optional.ofNullable(null);
        }
    }

    /**
     * Builds the {@link ScreenKitTheaterSubcomponent} who's lifetime will be this {@link
     * TheaterActivity}.
     */
    protected ScreenKitTheaterSubcomponent buildTheaterSubcomponent() {
        // The application object must implement HasScreenKitComponent, or this cast throws a
        // ClassCastException; the subcomponent is bound to this activity.
        return ((HasScreenKitComponent) getApplicationContext()).getScreenKitComponent()
                .theaterSubcomponentBuilder()
                .activity(this)
                .build();
    }

    /**
     * Sets up the animator for the top-level loading layout and content views.
     */
    protected void initViews() {
        // Show the loading layout
        showLoadingProgressBar();

        // Initialize the animator
        animator = findViewById(R.id.animator);

        // initViews expects the layout to contain R.id.content; a null content fails on the next
        // line.
        content = findViewById(R.id.content);
        View screenPager = content.findViewById(R.id.screen_pager);

        // If content already holds a view with the pager id, setup stops here: the viewPager field
        // stays null and no snackbar, drawer or toolbar is set up, so the pager null checks
        // elsewhere skip page work.
        if (screenPager != null) {
            return;
        }

        // Initialize the Screenkit "stickybanner"
        snackbarLayout = findViewById(R.id.stickybanner);

        // Initialize Viewpager
        viewPager = getViewPager();

        // Add OnPageChangeListeners
        for (OnPageChangeListener listener : initPageChangeListeners()) {
            // Listeners are attached before the pager has an adapter, so they see the first page
            // selections.
            viewPager.addOnPageChangeListener(listener);
        }

        // With this id, a later initViews call finds the pager inside content and returns early
        // instead of adding a second one.
        viewPager.setId(R.id.screen_pager);

        // With persisted screens on, the persisted container is pinned to the bottom and the pager
        // is laid out above it, so the two never overlap.
        if (!appConfig.getPersistedScreensEnabled()) {
            // Content only
            content.addView(viewPager);
        } else {
            // Add persisted screen
            RelativeLayout relativeLayout = new RelativeLayout(this);
            content.addView(relativeLayout, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            FrameLayout persistedScreenContainer = new FrameLayout(this);
            persistedScreenContainer.setId(R.id.persisted_screen_container);
            RelativeLayout.LayoutParams persistBar = new RelativeLayout
                    .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            persistBar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayout.addView(persistedScreenContainer, persistBar);

            // Content + persisted screen
            RelativeLayout.LayoutParams contentBar = new RelativeLayout
                    .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // This rule refers to the container id set above, so the container must get its id
            // before being added.
            contentBar.addRule(RelativeLayout.ABOVE, R.id.persisted_screen_container);
            relativeLayout.addView(viewPager, contentBar);
        }

        // Initialize the drawer, only if the layout has one.
        if (findViewById(R.id.drawer_layout) != null) {
            // The drawer is set up before the toolbar because initToolbar creates the drawer
            // toggle only when navigationView and drawerLayout are already set.
            initDrawer();
        }

        // Initialize the toolbar, only if the layout has one.
        if (findViewById(R.id.toolbar) != null) {
            initToolbar();
        }
    }

    /**
     * Lock mode comes from the app config; setDrawerEnabled can change it later.
     */
    protected void initDrawer() {
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            // Set whether the drawer is openable (via icon or touch) based on configuration
            if (appConfig.getNavigationDrawerEnabled()) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        } else {
            // initViews calls this only when the layout has R.id.drawer_layout; a subclass calling
            // it directly without one gets this exception.
            throw new IllegalStateException("Did not find the drawerLayout");
        }
    }

    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // The navigation icon and the action bar title are cleared; the drawer toggle below, when
        // created, puts its own indicator on the toolbar.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);

        //Initialize the ActionBar
        com.annimon.stream.Optional.ofNullable(getSupportActionBar())
                .ifPresent(actionBar -> actionBar.setTitle(null));

        //Initialize the DrawerLayout
        if (toolbar != null && navigationView != null && drawerLayout != null) {
            // The toggle links the drawer to the toolbar's indicator, and syncState matches the
            // indicator to the drawer's current open or closed state.
            actionBarDrawerToggle =
                    new ActionBarDrawerToggle(
                            this,
                            drawerLayout,
                            toolbar,
                            R.string.drawer_open,
                            R.string.drawer_close);
            drawerLayout.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.syncState();
        }
    }

    protected List<OnPageChangeListener> initPageChangeListeners() {
        // An override that drops triggerEventTypeListener from its list leaves that listener
        // without page events, so getCurrentScreenTriggerEventType has nothing to report.
        return Collections.<OnPageChangeListener>singletonList(triggerEventTypeListener);
    }

    /**
     * Shows the loading layout given by {@link TheaterActivity#getLoadingLayoutId()} in the
     * animator.
     */
    private void showLoadingProgressBar() {
        // Show top-level progress bar
        com.annimon.stream.Optional.ofNullable(getLoadingLayoutId())
                .executeIfPresent(this::applyLoadingLayoutId)
                .executeIfAbsent(() -> timber.log.Timber.w("Could not find an ID to display a loading progress bar"));
    }

    /**
     * Creates a new instance of a {@link BarStyleManager} from the bar styles of the app. Can be
     * overridden by subclasses.
     */
    protected BarStyleManager getBarStyleManager(App<?> app) {
        // Get the bar styles (if any) from the app
        List<BarStyle> barStyles = com.annimon.stream.Optional.ofNullable(app.getTheme())
                .map(com.news.screens.models.base.Theme::getBarStyles)
                .orElse(Collections.emptyList());
        // An app without a theme yields a manager with an empty bar style list.
        return new BarStyleManager(barStyles);
    }

    /**
     * Creates the {@link ViewPager} to use for this Theater. Subclasses can override for different
     * behavior
     */
    public ViewPager getViewPager() {
        // initViews calls this once per setup, and each call makes a new pager with this activity
        // as its context.
        return new ViewPager(TheaterActivity.this);
    }

    /**
     * Populate the fields for this theater
     */
    protected void initParams(Intent intent, Bundle bundle) {

        // Intent values load first; the saved bundle then overrides theaterId and screenIds only
        // when it has those keys.
        if (intent != null) {
            theaterId = intent.getStringExtra(THEATER_ID);
            screenIds = intent.getStringArrayListExtra(SCREEN_IDS);
            targetScreenId = intent.getStringExtra(TARGET_SCREEN_ID);
            title = intent.getStringExtra(TITLE);
            // A missing extra yields an empty map, so colorStyles is never left null.
            HashMap<String, ColorStyle> map = (HashMap<String, ColorStyle>)
                    intent.getSerializableExtra(COLOR_STYLES);
            colorStyles = com.annimon.stream.Optional.ofNullable(map).orElse(new HashMap<>());
        }

        // The bundle replaces colorStyles even when it lacks the key: intent styles {a} with a
        // bundle without COLOR_STYLES ends with an empty map.
        if (bundle != null) {
            if (bundle.containsKey(THEATER_ID)) {
                theaterId = bundle.getString(THEATER_ID);
            }
            if (bundle.containsKey(SCREEN_IDS)) {
                screenIds = bundle.getStringArrayList(SCREEN_IDS);
            }
            currentScreen = bundle.getInt(CURRENT_SCREEN, 0);
            // A non-null app here makes onCreate take the restore path instead of fetching.
            app = (App) bundle.getSerializable(APP_STATE);
            HashMap<String, ColorStyle> map = (HashMap<String, ColorStyle>)
                            bundle.getSerializable(COLOR_STYLES);
            colorStyles = com.annimon.stream.Optional.ofNullable(map).orElse(new HashMap<>());
        } else {
            currentScreen = 0;
        }
    }

    protected void inject() {
        getTheaterSubcomponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Params and injection come before super.onCreate and initViews, because initViews reads
        // appConfig and later loading reads the ids.
        initParams(getIntent(), savedInstanceState);
        theaterSubcomponent = buildTheaterSubcomponent();
        inject();
        super.onCreate(savedInstanceState);
        // The layout id can be overridden, and initViews looks up its views right after this.
        setContentView(layoutId());
        Util.filterTouchesWhenObscured(this);

        initViews();

        // On a fresh start the app is read without forcing the network; a restored app is reused
        // as is.
        if (app == null) {
            isRestoredState = false;
            loadApp(false);
        } else {
            isRestoredState = true;
            setApp(app, false);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending load callbacks before they touch views of the destroyed
        // activity; the adapter is then told it will be destroyed.
        super.onDestroy();
        disposable.dispose();
        disposable.dispose();
        framesDisposable.dispose();
        if (theaterAdapter != null) {
            theaterAdapter.willDestroy();
        }
    }


    /**
     * Subclasses may return another layout, but it needs at least R.id.animator and R.id.content
     * for initViews.
     */
    protected int layoutId() {
        return R.layout.theater_content;
    }

    /**
     * Loads the app without forcing a network fetch
     */
    public void loadAppFromCache() {
        // Also used as the retry action in errorLoadingApp.
        loadApp(false);
    }

    public void loadApp(boolean fromNetwork) {
        // appRepository is null when injection did not set it; the load is then skipped with only
        // a warning.
        if (appRepository == null) {
            timber.log.Timber.w("Failed to load the app because the repository is null");
            return;
        }

        String appId = appConfig.getApplicationId();
        io.reactivex.Observable appObservable;

        // forceFetch is used for an explicit network request and get for the repository's normal
        // read.
        if (fromNetwork) {
            appObservable = appRepository.forceFetch(appId, Collections.emptyMap());
        } else {
            appObservable = appRepository.get(appId, Collections.emptyMap());
        }

        // Work runs on the high-priority scheduler and results arrive on the main thread; the true
        // flag keeps an error from jumping ahead of values already queued. Any banner is dismissed
        // right after subscribing.
        disposable.add(appObservable
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), true)
                .subscribe(
                        loadedApp -> handleAppLoaded(fromNetwork, (App) loadedApp),
                        throwable -> errorLoadingApp((Throwable) throwable))
        );

        // Dismiss any snackbar message when the app starts to load
        dismissLoadMessage();
    }

    public void handleAppLoaded(boolean fromNetwork, App app) throws Exception {
        // fromNetwork reaches onAppLoaded as its fromExplicitNetworkRequest flag.
        setApp(app, fromNetwork);
    }

    public void onAppLoaded(App<?> app, boolean fromExplicitNetworkRequest) {
        timber.log.Timber.d("onAppLoaded() called with: app = [" + app.getId() + "], fromExplicitNetworkRequest = [" + fromExplicitNetworkRequest + "]");
        // The field is stored before loading the theater so onSaveInstanceState can save this app.
        this.app = app;
        loadTheater(app, fromExplicitNetworkRequest);
    }

    protected void loadTheater(final App<?> app, final boolean fromNetwork) {
        // ALL fetches the theater with the full screen id list; PAGINATED starts from the theater
        // already inside the app; any other mode loads nothing.
        switch (theaterScreensLoadConfig.getScreensLoad()) {
            case ALL:
                executeLoadTheater(app, fromNetwork);
                break;
            case PAGINATED:
                Theater<?, ?> theater = app.getTheater(theaterId);
                if (theater != null) {
                    // Use the theater's screen ids when none were passed in, otherwise hand the
                    // passed ones to the theater.
                    if (screenIds == null || screenIds.isEmpty()) {
                        // Without passed-in ids the theater's own list defines the pages; with
                        // them, the theater's list is replaced so both agree.
                        screenIds = theater.getScreensIds();
                    } else {
                        com.annimon.stream.Optional.ofNullable(getScreenIds()).ifPresent(theater::setScreensIds);
                    }

                    // With persisted screens on, the theater is still fetched with a forced
                    // network request; otherwise the embedded theater is shown directly.
                    if (appConfig.getPersistedScreensEnabled()) {
                        executeLoadTheater(app, true);
                    } else {
                        onTheaterLoaded(app, theater, fromNetwork);
                    }
                } else {
                    // The app has no theater with this id, so the error view or banner is shown.
                    errorLoadingApp(new IllegalStateException("Load theater called without a theater to load"));
                }
                break;
            default:
                break;
        }
    }

    private void executeLoadTheater(final App<?> app, final boolean fromNetwork) {
        // Both ids are needed to build the request; otherwise the error path runs without any
        // fetch.
        if (theaterId != null && screenIds != null) {
            Map<String, String> params = null;
            // PAGINATED sends a one-element placeholder list instead of the real ids; ALL sends
            // every screen id.
            if (theaterScreensLoadConfig.getScreensLoad().equals(ScreensLoad.PAGINATED)) {
                params = requestParamsBuilder.buildParams(theaterId, Collections.singletonList("_"));
            } else {
                params = requestParamsBuilder.buildParams(theaterId, screenIds);
            }

            io.reactivex.Observable theaterObservable;
            if (fromNetwork) {
                theaterObservable = theaterRepository.forceFetch(theaterId, params);
            } else {
                theaterObservable = theaterRepository.get(theaterId, params);
            }
            // True for every mode except ALL, and passed on as onTheaterLoaded's third argument.
            boolean isPersisted = !theaterScreensLoadConfig.getScreensLoad().equals(ScreensLoad.ALL);
            Disposable theaterDisposable =
                    theaterObservable
                            .subscribeOn(schedulersProvider.highPriorityScheduler())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(theater -> handleTheaterLoaded(app, isPersisted, (Theater) theater),
                                    throwable -> handleTheaterLoadError(app, (Throwable) throwable));

            disposable.add(theaterDisposable);
        } else {
            errorLoadingApp(new IllegalStateException(String.format("Invalid state of the Activity while trying to load the theater: theaterId = %s, screenIds = %s", theaterId, screenIds)));
        }
    }

    public void handleTheaterLoaded(App app, boolean isPersisted, Theater data) throws Exception {
        onTheaterLoaded(app, data, isPersisted);
    }

    public void handleTheaterLoadError(App app, Throwable throwable) throws Exception {
        // The error UI is shown first, then the subclass hook runs, with a fixed fallback string
        // when theaterId is null.
        timber.log.Timber.e(throwable, "error loading theater :: %s", throwable.getMessage());
        errorLoadingApp(throwable);

        onErrorLoadingTheater(throwable, app, com.annimon.stream.Optional.ofNullable(theaterId).orElse("nullTheaterId"));
    }

    protected void onErrorLoadingTheater(Throwable throwable, App app, String theaterId) {
        // A hook for subclasses; by default it only logs.
        timber.log.Timber.w("onErrorLoadingTheater() called with: app = [" + app + "], theaterId = [" + theaterId + "]");
    }

    protected void onTheaterLoaded(App<?> app, Theater<?, ?> theater, boolean adapterViewStartsWithNetwork) {
        timber.log.Timber.d("%s called with: app = [ %s ], theater = [ %s ], adapterViewStartsWithNetwork = [ %s ]", "onTheaterLoaded() ::", app.getId(), theater.getId(), adapterViewStartsWithNetwork);

        // don't want to display errors if we get incoming data
        if (animator != null && animator.getDisplayedChildId() != R.id.content) {
            // Incoming data replaces any loading or error view with the content.
            animator.setDisplayedChildId(R.id.content);
        }

        // A new adapter is built on each load and replaces the previous one on the pager.
        theaterAdapter = getAdapter(app, adapterViewStartsWithNetwork);
        if (viewPager != null) {
            // set up viewPager and tab listener
            viewPager.setAdapter(theaterAdapter);
            // The off-screen limit comes from the load config, so a larger value keeps more
            // neighbouring pages alive.
            viewPager.setOffscreenPageLimit(getOffScreenLoadLimit());
        }

        // The old listener is removed before the new one is added, so a reload does not leave two
        // listeners updating the toolbar.
        TheaterPagerListener oldTheaterPagerListener = theaterPagerListener;
        theaterPagerListener = getPagerListener(app);

        if (viewPager != null) {
            if (oldTheaterPagerListener != null) {
                viewPager.removeOnPageChangeListener(oldTheaterPagerListener);
            }
            viewPager.addOnPageChangeListener(theaterPagerListener);
            // Restores the saved page; selectTargetScreen below can still move the pager to a
            // requested target.
            viewPager.setCurrentItem(currentScreen);

            if (theaterPagerListener != null) {
                // Only an empty colorStyles map, such as one missing from the intent, falls back
                // to the app's style list.
                if (colorStyles.isEmpty()) {
                    // set the style list
                    List styleList = (List) com.annimon.stream.Optional.ofNullable(app.getStyles())
                            .map(com.news.screens.models.styles.Style::getColorStyles)
                            .orElse(new ArrayList<>());
                    theaterPagerListener.setColorStylesList(styleList);
                }

                // set the current page on the pager listener
                theaterPagerListener.setInitialPage(currentScreen);
            }
        }

        // move to the target screen, if one was requested
        com.annimon.stream.Optional.ofNullable(screenIds)
                .ifPresent(this::selectTargetScreen);

        // The persisted screen is set up only when a theater id is known.
        if (theaterId != null) {
            setupPersistedScreen(app, theater);
        }
    }

    /**
     * Subclasses can override to provide their own getter for
     * {@link TheaterPagerListener} instance.
     */
    protected TheaterPagerListener getPagerListener(App<?> app) {
        // These checks are preconditions: toolbar comes from initToolbar or setToolbar,
        // barStyleManager from setApp and screenIds from the intent, saved state or the theater.
        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar");
        }
        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager");
        }
        if (screenIds == null) {
            throw new IllegalStateException("getPagerListener called with a null screenIds");
        }
        // The listener reports page positions back through subscribeToFramesVisibleChanged, so
        // frame updates follow the visible page.
        return new TheaterPagerListener(
                this,
                toolbar,
                barStyleManager,
                screenIds,
                Collections.emptyList(),
                colorStyles,
                imageLoader,
                appConfig,
                colorStyleHelper,
                this::subscribeToFramesVisibleChanged
        );
    }

    /**
     * Does nothing while there is no pager.
     */
    protected void subscribeToFramesVisibleChanged(int position) {
        com.annimon.stream.Optional.ofNullable(getCurrentViewPager()).ifPresent(
                pager -> subscribeToFramesAtPosition(position, pager)
        );
    }

    public void subscribeToFramesAtPosition(int position, ViewPager pager) {
        // Looks up the page view by position tag and subscribes to its frames; nothing happens if
        // no view has that tag.
        getContainerViewByPosition(position).ifPresent(this::subscribeToFrames);
    }

    protected void onPageSelected(int position) {
        // The old page is told it will disappear while currentScreen still holds its index, then
        // the new page appears: moving from 2 to 3 calls willDisappear on page 2, willAppear on
        // page 3 and sets currentScreen to 3.
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willDisappear);
        getContainerViewByPosition(position).ifPresent(BaseContainerView::willAppear);
        currentScreen = position;
        injectFrames();
        // The index bound check keeps the screenIds lookup in range, for example after screenIds
        // is replaced through setScreenIds.
        if (navigationView != null && screenIds != null && currentScreen < screenIds.size()) {
            updateNavigationViewSelection(screenIds.get(position));
        }
    }

    protected int getOffScreenLoadLimit() {
        return theaterScreensLoadConfig.getOffScreenLoadLimit();
    }

    /**
     * Injects frames into the container view of the current page when enabled in the config.
     */
    protected void injectFrames() {
        // Runs only when the config allows frame injection on swipe and a pager exists.
        if (!appConfig.getInjectFramesOnSwipe() || viewPager == null) {
            return;
        }

        // Pages are found by a tag equal to their Integer position, so the adapter has to tag each
        // page that way for this lookup to succeed.
        BaseContainerView containerView = (BaseContainerView) viewPager.findViewWithTag(viewPager.getCurrentItem());
        if (containerView != null) {
            containerView.injectFrames();
        }
    }

    @Override
    public ViewGroup getContentViewGroup() {
        // The animator, which holds the loading, error and content views, serves as the content
        // group.
        return findViewById(R.id.animator);
    }

    /**
     * Given the {@code position}, an int, get the {@code containerView} which is inside the
     * optional value
     *
     * @return the containerview inside the optional value (could be empty)
     */
    public com.annimon.stream.Optional<BaseContainerView> getContainerViewByPosition(int position) {
        if (viewPager != null) {
            // The cast throws a ClassCastException if the view with that tag is not a
            // BaseContainerView; getCurrentScreen filters by type instead.
            return com.annimon.stream.Optional.ofNullable((BaseContainerView) viewPager.findViewWithTag(position));
        }
        return com.annimon.stream.Optional.empty();
    }

    /**
     * Get the screen of the currently selected container view in the theater view pager. Empty if
     * there is no pager or the current page is not a container view.
     */
    public com.annimon.stream.Optional<Screen<?>> getCurrentScreen() {
        if (viewPager != null) {
            View view = viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (view != null) {
                // A page of another view type gives an empty result rather than failing.
                return com.annimon.stream.Optional.of(view)
                        .filter(pageView -> pageView instanceof BaseContainerView)
                        .map(pageView -> (BaseContainerView) pageView)
                        .map(pageView -> (Screen<?>) pageView.getScreen());
            }
        }
        return com.annimon.stream.Optional.empty();
    }

    /**
     * A getter for the {@link ViewPager} of the theater
     */
    public ViewPager getCurrentViewPager() {
        return viewPager;
    }

    /**
     * Send a screen impression for the Given ContainerInfo. Can be overridden by subclasses to
     * provide a different or additional behavior.
     *
     * @param containerInfo - {@code ContainerInfo} of the screen, may be null
     */
    protected void sendScreenEvent(ContainerInfo containerInfo, int visibleFrames) {
        if (containerInfo == null) {
            timber.log.Timber.w("sendScreenEvent called with a null containerInfo, skipping.");
            return;
        }
        // The event carries the container type, its info and the number of visible frames.
        eventBus.send(new ScreenLoaded(containerInfo.type, containerInfo, visibleFrames));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause give the current page the same appear and disappear calls that page
        // changes give it.
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willAppear);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willDisappear);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Without a pager no index is saved, so restore falls back to 0.
        if (viewPager != null) {
            outState.putInt(CURRENT_SCREEN, viewPager.getCurrentItem());
        }
        outState.putString(THEATER_ID, getTheaterId());
        List<String> screenIds = getScreenIds();
        // The list is copied into an ArrayList, the type putStringArrayList needs.
        outState.putStringArrayList(SCREEN_IDS, screenIds == null ? null : new ArrayList<>(screenIds));
        // The whole app is saved, so recreation skips the fetch; the color styles are copied into
        // a HashMap so they can be serialized.
        outState.putSerializable(APP_STATE, app);
        outState.putSerializable(COLOR_STYLES, new HashMap<>(colorStyles));
        super.onSaveInstanceState(outState);
    }

    /**
     * Called when a navigation item in the navigation drawer is selected. This will navigate to the
     * main theater selected from the navigation drawer.
     *
     * @param item {@link MenuItem}
     *
     * @return {@code boolean}
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only items created by setupNavigationView are handled; others return false so the
        // selection is not consumed.
        if (drawerNavigationItems != null && drawerNavigationItems.containsKey(item)) {
            // Without an app, the request params get an empty app id.
            final Navigation.NavigationItem navItem = drawerNavigationItems.get(item);
            final String screenId = navItem.getScreenId();
            final String theaterId = navItem.getTheaterId();

            // Build the params for the theater load request
            Map<String, String> params = requestParamsBuilder.buildParams(
                    com.annimon.stream.Optional.ofNullable(app)
                            .map(App::getId)
                            .orElse(""), theaterId, null
            );

            // Get the theater and it's screens.
            disposable.add(theaterRepository.get(theaterId, params)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Theater>() {

                        // only the first result navigates
                        boolean firstResult = true;

                        @Override
                        public void accept(Theater theater) {
                            // The flag makes only the first emitted theater navigate, so any later
                            // emission from the same request does not open a second screen.
                            if (firstResult) {
                                firstResult = false;
                                goToScreen(theater, screenId, navItem.getName().getText());
                            }
                        }
                    }, throwable -> timber.log.Timber.log(Log.ERROR, throwable))
            );

            // True marks the item as handled at once, before the theater has loaded; a failed load
            // is only logged.
            return true;
        }
        return false;
    }

    private void goToScreen(Theater<?, ?> theater, String screenId, String title) {
        String id = screenId;
        // With no screen id the theater's first screen is used: a null id with screens [s1, s2]
        // opens s1.
        if (id == null && !theater.getScreensIds().isEmpty()) {
            id = theater.getScreensIds().get(0);
        }
        if (id != null) {
            // The router gets the theater's full id list and this activity's color styles, and the
            // drawer closes after navigating.
            router.goToScreen(this, theater.getScreensIds(), colorStyles, id, theater.getId(), theater.getType(), title, null);
            closeDrawer();
        } else {
            timber.log.Timber.e("Navigation error: tried to load theater without screens");
        }
    }

    /**
     * Deep-link into the given screen within the current theater
     *
     * @param screenId {@code String} id of screen to load
     * @param theaterId {@code String} id of theater to load
     *
     * @return {@code boolean} success of screen navigation
     */
    public boolean handleScreenRoute(String screenId, String theaterId) {
        // The id's index is the pager position: with ids [a, b, c], screen b selects page 1. Any
        // other theater, or an unknown screen, returns false.
        if (this.theaterId != null && theaterId.equals(this.theaterId) && screenIds != null && screenIds.contains(screenId) && viewPager != null) {
            viewPager.setCurrentItem(screenIds.indexOf(screenId));
            return true;
        }
        return false;
    }

    /**
     * Moves the pager to the given screen if it belongs to this theater
     *
     * @param screenId - String
     *
     * @return boolean, always false
     */
    public boolean navigateTo(String screenId) {
        // Uses the same index-as-position rule as handleScreenRoute and does nothing when the id
        // is not part of this theater.
        if (screenId == null || screenIds == null || !screenIds.contains(screenId) || viewPager == null) {
            return false;
        }

        viewPager.setCurrentItem(screenIds.indexOf(screenId));
        return false;
    }

    public String getTargetScreenId() {
        return targetScreenId;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Sets up the {@code NavigationView} with the useful content it needs to function
     *
     * @param navigationView a {@link NavigationView}
     * @param app The {@link App} data we need to populate the view
     */
    protected void setupNavigationView(NavigationView navigationView,
            App<?> app,
            int screen) {

        String screenId = "";
        // The screen id stays empty unless the index is within range, and an empty id matches no
        // item in the check below.
        if (theaterId != null && screenIds != null && screenIds.size() > 0 && screen < screenIds.size()) {
            screenId = screenIds.get(screen);
        }

        navigationView.setNavigationItemSelectedListener(this);
        // The menu is cleared so that repeated calls rebuild it instead of adding duplicate
        // entries.
        navigationView.getMenu().clear();

        // Only the left navigation for the current theater fills the drawer.
        Navigation navigation = app.getNavigation(Navigation.NavigationType.LEFT, getTheaterId());

        int itemId = 0;
        // Menu item ids run in order across all groups: groups of 2 and 3 items get ids 0 to 4.
        drawerNavigationItems = new HashMap<>();
        if (navigation != null && navigation.getGroups() != null) {
            for (Navigation.NavigationGroup group : navigation.getGroups()) {
                SubMenu groupMenu = navigationView.getMenu().addSubMenu(
                        group.getName() == null ? null : group.getName().getText());

                for (Navigation.NavigationItem navigationItem : group.getItems()) {
                    MenuItem item = groupMenu.add(
                            Menu.NONE,
                            itemId++,
                            Menu.NONE,
                            navigationItem.getName().getText());

                    // Items matching the current screen start out checked, and each menu item is
                    // mapped to its model for selection handling.
                    item.setChecked(shouldCheckNavigationItem(navigationItem, screenId));
                    drawerNavigationItems.put(item, navigationItem);
                }
            }

            // Moves the pager to the selected screen; with the empty fallback id, the pager stays
            // where it is.
            navigateTo(screenId);
        }
    }

    /**
     * Update navigation view drawer items with the given {@param screenId}'s selection based on
     * navigationItemContainsScreenId()
     */
    protected void updateNavigationViewSelection(String screenId) {
        // Does nothing before the drawer menu has been built.
        if (drawerNavigationItems == null || navigationView == null) {
            return;
        }

        for (MenuItem menuItem : drawerNavigationItems.keySet()) {
            if (drawerNavigationItems.containsKey(menuItem)) {
                menuItem.setChecked(shouldCheckNavigationItem(drawerNavigationItems.get(menuItem), screenId));
            } else {
                menuItem.setChecked(false);
            }
        }
    }

    /**
     * Should return true if the NavigationItem points to the given screenId, or, when it has no
     * screen id, to a theater with the given id
     *
     * @param item a navigation item
     * @param screenId a string representing the screen ID
     *
     * @return boolean
     */
    protected boolean navigationItemContainsScreenId(Navigation.NavigationItem item, String screenId) {
        if (item == null || screenId == null) {
            return false;
        }
        // An item with a screen id matches on that id; an item without one matches when its
        // theater id equals the given id, so a null screen id with theater t1 matches t1.
        return screenId.equals(item.getScreenId()) || (item.getScreenId() == null && screenId.equals(item.getTheaterId()));
    }

    /**
     * Whether the given navigation item should be checked for the given screen id. Subclasses can
     * override.
     *
     * @param item The {@link Navigation.NavigationItem} we might want to check
     * @param s A String representing the screenId we are querying for
     *
     * @return boolean
     */
    protected boolean shouldCheckNavigationItem(Navigation.NavigationItem item, String s) {
        // The default uses navigationItemContainsScreenId; overrides change which drawer items
        // appear checked.
        return navigationItemContainsScreenId(item, s);
    }

    /**
     * Locks or unlocks the navigation drawer and toggles its drawer indicator
     */
    public void setDrawerEnabled(boolean enabled) {
        if (drawerLayout == null) {
            timber.log.Timber.w("Failed to setDrawerEnabled because the drawerLayout is null.");
            return;
        }
        // Locking also keeps the drawer closed, and the toolbar indicator is hidden along with it.
        if (enabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        if (actionBarDrawerToggle != null) {
            actionBarDrawerToggle.setDrawerIndicatorEnabled(enabled);
        }
    }

    /**
     * Closes the drawer on a navigation event
     */
    protected void closeDrawer() {
        if (drawerLayout != null) {
            // Closes the drawer on the start side, the side used for the left navigation.
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Resets the selected state of all the navigation view items
     */
    protected void clearNavigationViewItems() {
        if (navigationView == null) {
            return;
        }
        // Unchecks every menu item, including items in the drawer map.
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    public void selectTargetScreen(List<String> screenIds) {
        // Runs only when a target id is set and a pager exists: with ids [a, b, c], target c
        // selects page 2, and an unknown target selects page 0.
        if (targetScreenId != null && viewPager != null) {

            int screenIndx =
                    com.annimon.stream.IntStream.range(0, screenIds.size())
                            .filter(indx -> isTargetScreen(screenIds, indx))
                            .findFirst()
                            .orElse(0);

            viewPager.setCurrentItem(screenIndx);
            // Clearing both the field and the intent extra stops later loads, and recreation from
            // the same intent, from jumping to the target again.
            targetScreenId = null;
            getIntent().removeExtra(TARGET_SCREEN_ID);
        }
    }

    public void setAnimator(BetterViewAnimator animator) {
        this.animator = animator;
    }

    public BetterViewAnimator getAnimator() {
        return animator;
    }

    public void setBarStyleManager(BarStyleManager barStyleManager) {
        this.barStyleManager = barStyleManager;
    }

    public void setCurrentScreen(int currentScreen) {
        this.currentScreen = currentScreen;
    }

    public int currentScreen() {
        return currentScreen;
    }

    public void setScreenIds(List<String> screenIds) {
        this.screenIds = screenIds;
    }

    public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public void applyLoadingLayoutId(com.annimon.stream.Optional<Integer> layoutId) {
        // Does nothing while animator is null.
        com.annimon.stream.Optional.ofNullable(animator).ifPresent(betterViewAnimator -> betterViewAnimator.setDisplayedChildId(layoutId.get()));
    }

    public void setTargetScreenId(String targetScreenId) {
        this.targetScreenId = targetScreenId;
    }

    protected final int getCurrentScreenTriggerEventType() {
        // Maps the last trigger type to a number: TAP gives 0, SWIPE gives 1, and anything else
        // gives -1.
        switch (triggerEventTypeListener.getLastTriggerEventType()) {
            case TAP:
                return 0;
            case SWIPE:
                return 1;
            default:
                return -1;
        }
    }

    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    public TheaterAdapter getTheaterAdapter() {
        return theaterAdapter;
    }

    public boolean isTargetScreen(List<String> screenIds, int position) {
        // TextUtils.equals also treats two nulls as equal.
        return TextUtils.equals(targetScreenId, screenIds.get(position));
    }

    public void subscribeToFrames(BaseContainerView baseContainerView) {
        // If the disposable is already disposed, this does nothing
        framesDisposable.dispose();
        // Disposing first keeps only one frames subscription, so frames from an earlier page stop
        // reaching onFramesOfVisibleScreenUpdate.
        framesDisposable = baseContainerView.getFramesObservable()
                .subscribe(frames -> TheaterActivity.this.onFramesOfVisibleScreenUpdate((List<Frame<?>>) frames));
    }

    /**
     * Called when the frames of the visible screen are updated
     */
    protected void onFramesOfVisibleScreenUpdate(List<Frame<?>> frames) {
        // A hook for subclasses; by default it logs the frame count.
        timber.log.Timber.i("Visible Frames updated %d", frames.size());
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void startActivityForResult(Intent intent, int requestCode, Bundle options, ActivityCallback callback) {
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * @return the identifier of the corresponding Theater
     */
    public String getTheaterId() {
        return theaterId;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public List<String> getScreenIds() {
        return screenIds;
    }

    public App<?> getApp() {
        return app;
    }

    /**
     * @return the {@code ScreenKitTheaterSubcomponent} for this {@code TheaterActivity}
     */
    @Override
    public ScreenKitTheaterSubcomponent getTheaterSubcomponent() {
        return theaterSubcomponent;
    }

    /**
     * @return the repository used to load the app
     */
    @Deprecated
    public final AppRepository getAppRepository() {
        return appRepository;
    }

    public void setTheaterId(String theaterId) {
        this.theaterId = theaterId;
    }

    /**
     * Delivers a message with the given {@param message} to the Theater's snackbar view. it will
     * stay visible until dismissLoadMessage() is called
     *
     * @param message A string message the user should see
     */
    protected void showLoadMessage(String message, String actionText, Runnable action) {
        // Without a sticky banner in the layout, no message is shown.
        if (snackbarLayout == null) {
            return;
        }

        // The banner stays visible until dismissLoadMessage hides it.
        snackbarLayout.setVisibility(View.VISIBLE);
        snackbarLayout.setText(message);
        snackbarLayout.setAction(actionText, view -> action.run());
    }

    /**
     * Undo/unset the showLoadMessage() command
     */
    protected void dismissLoadMessage() {
        if (snackbarLayout == null) {
            return;
        }

        // The text is cleared and the action replaced with a no-op, so a later show cannot fire an
        // old retry.
        snackbarLayout.setVisibility(View.GONE);
        snackbarLayout.setText("");
        snackbarLayout.setAction("", view -> {
        });
    }

    public void errorLoadingApp(Throwable throwable) {
        Runnable retry = this::loadAppFromCache;
        // While content has not been shown yet, a full error view with a retry button replaces it;
        // once content is visible, a banner keeps it on screen and offers the same retry, which
        // reloads the app without forcing the network.
        if (animator != null && animator.getDisplayedChildId() != R.id.content) {
            animator.setDisplayedChildId(R.id.error);
            View errorLayout = animator.findViewById(R.id.retry);
            errorLayout.setOnClickListener(view -> retry.run());
        } else {
            showLoadMessage(
                    getResources().getString(R.string.offline_banner_message),
                    getResources().getString(R.string.retry),
                    retry
            );
        }

        timber.log.Timber.e(throwable, "Error loading the theater");
    }

    @Override
    public void onPositionPersistedScreenResult(PersistedScreenPositioner.Result result) {
        // Logs at error level when the result carries a throwable, and at debug level otherwise.
        timber.log.Timber.log(result.getThrowable() == null ? Log.DEBUG : Log.ERROR, result.getThrowable());
    }

    @Override
    public ViewGroup getTopTabsContainer() {
        // This activity has no tab containers, so both getters return null.
        return null;
    }

    @Override
    public ViewGroup getBottomTabsContainer() {
        return null;
    }

    @Override
    public ViewGroup getPersistedScreenContainer() {
        // The container created in initViews when persisted screens are enabled.
        return findViewById(R.id.persisted_screen_container);
    }

    @Override
    public ViewGroup getRootLayout() {
        return findViewById(R.id.theater_content_root_layout);
    }

    public ContainerInfo.SourceInitiation getSourceInitiation() {
        return sourceInitiation;
    }

    private void setApp(App<?> app, boolean isPersisted) {
        this.app = app;
        // The bar style manager is built before onAppLoaded because getPagerListener, reached
        // through onTheaterLoaded, throws without it.
        this.barStyleManager = getBarStyleManager(app);
        if (navigationView != null) {
            // The drawer menu is built from this app before the theater loads, using the current
            // page index.
            setupNavigationView(navigationView, app, currentScreen);
        }
        onAppLoaded(app, isPersisted);
    }

    private void setupPersistedScreen(App<?> app, Theater<?, ?> theater) {

        // Nothing happens when persisted screens are disabled in the config.
        if (!appConfig.getPersistedScreensEnabled()) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Any previous persisted fragment is removed first, so a theater without a persisted
        // screen leaves the container empty.
        Fragment fragment = fragmentManager.findFragmentByTag(PersistedScreenFragment.TAG);
        if (fragment != null) {
            FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
            removeTransaction.remove(fragment);
            removeTransaction.commit();
        }

        // A new fragment is shown only when the theater defines a persisted screen.
        com.annimon.stream.Optional.ofNullable(theater.getPersistedScreen()).ifPresent(newPersistedScreen -> showPersistedScreen(theater, app, newPersistedScreen));
    }

    protected void setPersistentScreenPosition(Theater.PersistedScreenMode persistedScreenMode, Theater.PersistedScreenPosition persistedScreenPosition) {

        // This failure result is reported when the mode or the position is missing, and no
        // presenter is created in that case.
        PersistedScreenPositioner.Result result = new PersistedScreenPositioner.Result
                .Failure(
                new PersistedScreenPositioner.ConfigurationNotSupportedException("PersistedScreenMode position and mode must not be null")
        );

        PersistedScreenConfig persistedScreenConfig;
        if (persistedScreenMode == null || persistedScreenPosition == null) {
            onPositionPersistedScreenResult(result);
            return;
        }

        // The presenter moves the persisted container to match the config, and its result is
        // passed to onPositionPersistedScreenResult.
        persistedScreenPresenter = new PersistedScreenPresenter(this, this);
        persistedScreenConfig = new PersistedScreenConfig(persistedScreenMode, persistedScreenPosition);
        result = persistedScreenPresenter.movePersistedScreenByConfig(persistedScreenConfig);
        onPositionPersistedScreenResult(result);
    }

    public void showPersistedScreen(Theater<?, ?> currentTheater, App<?> currentApplication, Screen<?> newPersistedScreen) {
        // The container is positioned first, then its content is replaced by a new fragment tagged
        // with PersistedScreenFragment.TAG, so the next setupPersistedScreen call can find and
        // remove it.
        setPersistentScreenPosition(currentTheater.getPersistedScreenMode(), currentTheater.getPersistedScreenPosition());
        PersistedScreenFragment persistedScreenFragment = new PersistedScreenFragment();
        PersistedScreenFragmentKt.withArguments(persistedScreenFragment,
                currentApplication, currentTheater, newPersistedScreen);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.persisted_screen_container, persistedScreenFragment, PersistedScreenFragment.TAG);
        fragmentTransaction.commit();
    }

    public void applyBarStyle(BarStyle barStyle, String color) {
        // Does nothing before the first theater has loaded and the pager listener exists.
        if (theaterPagerListener != null) {
            theaterPagerListener.applyBarStyle(barStyle, color);
        }
    }
}
