/*
 * Activity that shows a swipeable set of articles from one theater and adds bookmark, text-scale
 * and share actions, recently-viewed tracking, analytics screen events and interstitial ads.
 * Screens load asynchronously. onScreenLoaded stores each article's metadata by page position in
 * loadedArticleMetadatas, and onPageSelected, the bookmark, share and recently-viewed code all
 * read it from there. When a page is selected before its screen has loaded, that work is redone or
 * deferred until onScreenLoaded reports the same position. Every page uses the theater's bar style
 * for the toolbar, status bar and icon tints. Interstitials are prepared in onStart, cleaned up in
 * onStop, and offered on page changes counted by swipedScreens, which survives recreation through
 * the saved state.
 */
package com.sylavel.newskit.ui.article.theater;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.BookmarkEvent;
import com.news.screens.models.Image;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareIcon;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleTheaterActivity extends TheaterActivity implements HasNewsKitTheaterComponent, TheaterAdapter.ScreenLoadListener<ArticleScreen<?>> {
    /**
     * Intent extra keys. DEFAULT_BACK_PRESS, EXTRA_DOMAIN and EXTRA_VENDOR_EXTENSION are read in
     * initParams.
     */
    public static final String DEFAULT_BACK_PRESS = "ArticleTheaterActivity.defaultBackPress";
    public static final String ARTICLE_IDS = "article_ids";
    public static final String CURRENT_ARTICLE_ID = "current_article_id";
    public static final String LINKED_ARTICLE = "ArticleTheaterActivity.linkedArticle";
    public static final String THEATER = "theater";
    public static final String EXTRA_DOMAIN = "ArticleTheaterActivity.domain";
    public static final String EXTRA_VENDOR_EXTENSION = "ArticleTheaterActivity.vendorExtensions";
    /**
     * Bundle key under which swipedScreens is saved in onSaveInstanceState and restored in
     * initParams.
     */
    public final String SWIPED_SCREENS = "ArticleTheaterActivity.swipedScreens";

    /**
     * Article metadata keyed by ViewPager position, filled by onScreenLoaded. A position has no
     * entry until its screen has loaded, so readers must handle null.
     */
    protected final SparseArray<StoredArticleMetadata> loadedArticleMetadatas = new SparseArray<>();
    /**
     * Sentinel for "no deferred recently-viewed entry". Pager positions are never negative, so it
     * can never equal a real position.
     */
    private static final int NO_ARTICLE_POSITION = Integer.MIN_VALUE;

    /**
     * Position whose recently-viewed entry waits for its screen to load. Only one position is
     * held, so a newer deferral replaces an older one.
     */
    private int pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION;

    BookmarkManager bookmarkManager;
    RecentlyViewedManager recentlyViewedManager;
    NKAppConfig nkAppConfig;
    public ArticleShareIcon articleShareIcon;
    InterstitialTrigger interstitialTrigger;
    IntentHelper intentHelper;

    private VendorExtensions vendorExtensions;
    /**
     * Screen id of the last page counted toward swipedScreens. Re-selecting the same screen does
     * not count again.
     */
    private String lastShownArticle;

    /**
     * Starts false so the save and text-scale items are hidden until the first screen loads.
     * onScreenLoaded sets it to true and onPrepareOptionsMenu applies it.
     */
    private boolean isArticleActionBarButtonsEnabled = false;
    private boolean isLinkedArticle;
    /**
     * True while an interstitial is loading. onPageSelected skips the interstitial check until a
     * listener callback clears it.
     */
    private boolean adLoading;
    private boolean useDefaultBackPress;
    private AppBarLayout appBar;

    /**
     * Count of distinct page changes that is handed to the interstitial trigger to decide when to
     * show an ad.
     */
    private int swipedScreens;
    private String domain;
    /**
     * Menu captured in onCreateOptionsMenu. It stays null until then, which is why
     * toggleBookmarkedButton checks it.
     */
    private Menu menu;
    private androidx.vectordrawable.graphics.drawable.VectorDrawableCompat bookmarkedDrawableCompat;
    private androidx.vectordrawable.graphics.drawable.VectorDrawableCompat notBookmarkedDrawableCompat;

    private ContainerInfo getCurrentContainerInfo() {
        // Without a pager there is no current page to describe, so null is returned and callers
        // skip their event or share update.
        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager==null) {
            timber.log.Timber.w("getCurrentContainerInfo called with a null viewPager. Returning null.");
            return null;
        }
        // Finds the page view whose tag equals the current item index. The result is null when no
        // view carries that tag, for example before the page's view exists.
        final ArticleScreenView screenView =
                ((ArticleScreenView) viewPager.findViewWithTag(viewPager.getCurrentItem()));

        if (screenView != null) {
            return screenView.getContainerInfo();
        }

        return null;
    }

    private void prepareInterstitialAd() {
        // A trigger with no ad units loads nothing and never calls back.
        adLoading = com.annimon.stream.Stream.ofNullable(interstitialTrigger.getInterstitialAdUnits(vendorExtensions)).count() > 0;
        // Both callbacks clear adLoading so page changes can trigger the interstitial check again.
        interstitialTrigger.prepareInterstitialAd(vendorExtensions, new AdLoadListener() {
            @Override
            public void onError() {
                timber.log.Timber.e("interstitial ad failed to load: ");
                adLoading = false;
            }

            @Override
            public void onSuccess() {
                timber.log.Timber.e("interstitial ad loaded");
                adLoading = false;
            }
        });
    }

    /**
     * Toggles the bookmark button between its checked and unchecked state.
     */
    private void toggleBookmarkedButton(boolean checked) {
        if (menu==null) {
            timber.log.Timber.w("toggleBookmarkedButton called with a null menu, skipping.");
            return;
        }

        // The menu may lack the save item, in which case nothing is changed.
        MenuItem bookmarkedButton = menu.findItem(R.id.save_action);

        if (bookmarkedButton==null) {
            return;
        }

        bookmarkedButton.setIcon(checked ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_border);
        List<String> screenIds = getScreenIds();

        // Tints the new icon with the accent colour of the current screen's bar style. If no style
        // is found, the icon keeps its own colour.
        if (screenIds != null) {
            getBarStyleForScreen(screenIds.get(currentScreen()))
                    .map(this::obtainAccentColor)
                    .ifPresent(color -> DrawableCompat.setTint(bookmarkedButton.getIcon(), color));
        }

        // The title follows the state: a checked button offers removal, an unchecked one offers to
        // bookmark.
        menu.findItem(R.id.save_action).setTitle(getString(checked ? R.string.remove_bookmark : R.string.bookmark));
    }

    private void trackRecentlyViewedArticle(int position) {
        // Records the article now if its metadata has loaded. Otherwise it remembers the position
        // so onScreenLoaded can record it when that position arrives.
        StoredArticleMetadata articleMetadata = loadedArticleMetadatas.get(position);

        if (articleMetadata != null) {
            recentlyViewedManager.add(articleMetadata);
        } else {
            pendingRecentlyViewedArticlePosition = position;
        }
    }

    @Override
    protected void initParams(Intent intent, Bundle savedInstanceState) {
        // The base class sets up the screen ids first, so the deep-link branch below can replace
        // them.
        super.initParams(intent, savedInstanceState);
        if (intent != null) {
            String action = intent.getAction();
            // A VIEW intent with data opens a single linked article. Its URI string becomes the
            // only screen id, and onScreenFailed later reuses it for the web fallback.
            if (action != null && action.equals(Intent.ACTION_VIEW)
                    && intent.getData() != null) {
                isLinkedArticle = true;
                final String linkedArticleTheaterId = intent.getData().toString();
                // Collections.singletonList is immutable, so it is copied into an ArrayList to
                // give a mutable list.
                setScreenIds(
                        new ArrayList<>(
                                Collections.singletonList(
                                        linkedArticleTheaterId
                                )
                        )
                );
            }
            if (intent.getExtras() != null) {
                useDefaultBackPress =
                        intent.getExtras().getBoolean(DEFAULT_BACK_PRESS, false);
                domain = intent.getExtras().getString(EXTRA_DOMAIN);
                vendorExtensions = (VendorExtensions) intent.getExtras().getSerializable(EXTRA_VENDOR_EXTENSION);
            }
        }

        // Restoring the count keeps ad pacing across activity recreation. A fresh start begins at
        // 0.
        swipedScreens = (savedInstanceState != null) ? savedInstanceState.getInt(SWIPED_SCREENS, 0) : 0;
    }

    public com.annimon.stream.Optional<BarStyle> getBarStyleForCurrentScreen(List<String> screenIds) {
        // List.get throws if currentScreen() is outside screenIds. Callers pass the activity's own
        // screen list.
        return getBarStyleForScreen(screenIds.get(currentScreen()));
    }

    @Override
    protected void onPageSelected(int position) {
        // The order below matters. Frames are injected before the container info is read, and the
        // share icon and recently-viewed tracking use this position's metadata, which may still be
        // null.
        super.onPageSelected(position);
        injectFrames();

        StoredArticleMetadata articleMetadata = loadedArticleMetadatas.get(position);
        ContainerInfo containerInfo = getCurrentContainerInfo();

        // Null metadata or container info hides the share icon until onScreenLoaded updates it.
        updateShareIcon(articleMetadata, containerInfo);

        trackRecentlyViewedArticle(position);

        if (appBar != null) {
            // Re-expands a collapsed app bar so each newly selected article starts with the
            // toolbar visible.
            appBar.setExpanded(true, true);
        }

        if (containerInfo!=null) {
            sendScreenEvent(containerInfo, getCurrentScreenTriggerEventType());
        } else {
            timber.log.Timber.i("Not sending the screen event because containerInfo is null.");
        }

        final ViewGroup currentViewPager = getCurrentViewPager();

        final List<String> screenIds = getScreenIds();

        // Counts a swipe only when no ad is loading and the screen differs from the last counted
        // one. For example, A→B→A counts 2, but selecting B twice in a row counts once.
        if (!adLoading && screenIds!=null && !screenIds.get(currentScreen()).equals(lastShownArticle)
                && currentViewPager!=null) {
            lastShownArticle = screenIds.get(getViewPager().getCurrentItem());
            swipedScreens++;
            // The trigger receives the updated count and the vendor extensions from the intent,
            // and decides whether this swipe shows an ad.
            if (interstitialTrigger.shouldShowInterstitialAd(currentViewPager.getContext(), swipedScreens,
                    vendorExtensions)) {
                interstitialTrigger.showInterstitialAd();
            }
        }

        // Subscribes to frame visibility for the page that was just selected.
        subscribeToFramesVisibleChanged(position);
    }

    public void loadImageInto(final ImageView viewById, String url) {
        // The view is made visible after the load starts, undoing any earlier GONE set by
        // onAppLoaded.
        imageLoader.loadInto(new Image(url), viewById);
        viewById.setVisibility(View.VISIBLE);
    }

    /**
     * Color helper method to get the primary color or the default color if it is null
     */
    public Integer obtainPrimaryColor(BarStyle barStyle) {
        Integer primaryColor = colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles);
        return primaryColor;
    }

    /**
     * Color helper method to get the primaryDark color or the default color if it is null
     */
    public Integer obtainPrimaryDarkColor(BarStyle barStyle) {
        Integer primaryDarkColor = colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles);
        return primaryDarkColor;
    }

    /**
     * Applies the given color to the status bar.
     */
    public void applyStatusBarColor(Integer statusBarColor) {
        // Window.setStatusBarColor exists only from API 21, so on older devices the status bar
        // keeps its colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    /**
     * Color helper method to get the accentColor if it is present or the default color
     * if it is null
     */
    public Integer obtainAccentColor(BarStyle barStyle) {
        Integer accentColor = colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles);
        return accentColor;
    }

    /**
     * Color helper method to get the accentColor if it is present or the default color
     * if it is null
     */
    public Integer obtainAccentColorForScreen(BarStyle barStyle) {
        Integer accentColor = colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles);
        return accentColor;
    }

    @Override
    public void onAppLoaded(App<?> app, boolean cacheHit) {
        super.onAppLoaded(app, cacheHit);
        Toolbar toolbar = getToolbar();

        if (toolbar == null) {
            timber.log.Timber.w("onAppLoaded called with a null toolbar, skipping.");
            return;
        }

        // Empty when there are no screen ids or no bar style for the theater. Each styling step
        // below is then skipped, except that the logo is hidden.
        com.annimon.stream.Optional<BarStyle> barStyle =
                com.annimon.stream.Optional.ofNullable(getScreenIds())
                        .flatMap(this::getBarStyleForCurrentScreen);

        final ImageView toolbarLogo = (ImageView) toolbar.findViewById(R.id.logo_header);

        // A style image URL shows the logo in the toolbar. Without one, the logo view is set to
        // GONE so it takes no space.
        barStyle.map(BarStyle::getImageUrl)
                .ifPresentOrElse(url -> loadImageInto(toolbarLogo, url), () -> toolbarLogo.setVisibility(View.GONE));

        barStyle.map(this::obtainPrimaryColor)
                        .ifPresent(toolbar::setBackgroundColor);

        // The dark primary colour goes to the status bar through applyStatusBarColor, so it is
        // ignored below API 21.
        barStyle.map(this::obtainPrimaryDarkColor)
                .ifPresent(this::applyStatusBarColor);
    }

    @Override
    protected TheaterPagerListener getPagerListener(App<?> app) {
        // Every prerequisite must already exist when the pager listener is built. A missing one
        // throws instead of building a partially styled listener.
        Toolbar toolbar = getToolbar();

        if (toolbar == null) {
            throw new IllegalStateException("getAdapter called with a null toolbar");
        }

        BarStyleManager barStyleManager = getBarStyleManager();
        if (barStyleManager == null) {
            throw new IllegalStateException("getAdapter called with a null barStyleManager");
        }

        String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId");
        }

        List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds");
        }

        // Supplementals are always empty here. applyStatusBarColor is the colour consumer, and the
        // theater id makes the listener style every page with the theater's bar style.
        return new ArticlePagerListener(
                this,
                toolbar,
                barStyleManager,
                screenIds,
                Collections.<String>emptyList(),
                colorStyles,
                imageLoader,
                nkAppConfig,
                colorStyleHelper,
                this::applyStatusBarColor,
                theaterId
        );
    }

    /**
     * screenId is not used. All screens share the bar style registered for the current theater,
     * and the result is empty if the manager or theater id is missing or no style is found.
     */
    protected com.annimon.stream.Optional<BarStyle> getBarStyleForScreen(String screenId) {
        final BarStyleManager barStyleManager = getBarStyleManager();
        final String theaterId = getTheaterId();
        if (barStyleManager == null || theaterId == null) {
            return com.annimon.stream.Optional.empty();
        }
        return com.annimon.stream.Optional.ofNullable(barStyleManager.getBarStyle(theaterId));
    }

    @Override
    protected TheaterAdapter getAdapter(App<?> app, boolean cacheHit) {
        String theaterId = getTheaterId();

        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId");
        }

        List<String> screenIds = getScreenIds();

        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds");
        }

        // The activity is passed both as the context and as the screen-load listener, so
        // onScreenLoaded and onScreenFailed receive each page's result. The domain from the intent
        // is also passed on.
        return new ArticleTheaterAdapter(
                this,
                theaterId,
                screenIds,
                app,
                cacheHit,
                getSourceInitiation(),
                this,
                domain
        );
    }

    protected StoredArticleMetadata getCurrentArticleMetadata() {
        ViewPager viewPager = getCurrentViewPager();
        if (viewPager==null) {
            throw new IllegalStateException("getCurrentArticleMetadata called with a null " +
                    "viewPager.");
        }
        // Null when the current page's screen has not loaded yet, because the array has no entry
        // for that position.
        return loadedArticleMetadatas.get(viewPager.getCurrentItem());
    }

    public String getDomain() {
        return domain;
    }

    protected StoredArticleMetadata createArticleMetadataByScreen(ArticleScreen<?> articleScreen) {
        // Single point where loaded screens become metadata, so the way metadata is built can be
        // replaced in one place.
        return new StoredArticleMetadata(articleScreen);
    }

    protected void handleSaveAction() {
        boolean isStored;

        StoredArticleMetadata currentArticle = getCurrentArticleMetadata();
        ContainerInfo containerInfo = getCurrentContainerInfo();

        // Without loaded metadata or an id there is nothing to key a bookmark on, so the tap only
        // logs.
        if (currentArticle != null && currentArticle.getId()!=null) {
            isStored = bookmarkManager.isStored(currentArticle.getId());
            // Toggles the stored state. Afterwards isStored holds the new state, so the event
            // below reports whether the article is now bookmarked.
            if (isStored) {
                bookmarkManager.delete(currentArticle.getId());
                toggleBookmarkedButton(false);
                Toast.makeText(getApplicationContext(), getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show();
                isStored=false;
            } else {
                bookmarkManager.add(currentArticle);
                toggleBookmarkedButton(true);
                Toast.makeText(getApplicationContext(), getString(R.string.article_saved), Toast.LENGTH_SHORT).show();
                isStored=true;
            }

            // The bookmark event needs the page's container info. Without it the bookmark still
            // changes, but no event is sent.
            if (containerInfo!=null) {
                eventBus.send(new BookmarkEvent(containerInfo, isStored));
            } else {
                timber.log.Timber.w("handleSaveAction called with a null eventBus, skipping event.");
            }

        } else {
            timber.log.Timber.e("currentArticle.id is null");
        }
    }

    protected void setupBookmark() {
        // Throws when no pager exists.
        ViewPager viewPager = getCurrentViewPager();

        if (viewPager == null) {
            throw new IllegalStateException();
        }

        List<String> screenIds = getScreenIds();
        if (screenIds != null) {
            int position = viewPager.getCurrentItem();
            // The bounds check guards screenIds.get against a current item outside the list.
            if (position >= 0 && position < screenIds.size()) {
                StoredArticleMetadata currentArticle = loadedArticleMetadatas.get(viewPager.getCurrentItem());
                // Uses the loaded article's id when available. Before the screen loads, it falls
                // back to the screen id at that position so the button state is right from the
                // start.
                String currentArticleId = currentArticle != null ? currentArticle.getId() : screenIds.get(viewPager.getCurrentItem());
                if (currentArticleId != null) {
                    toggleBookmarkedButton(bookmarkManager.isStored(currentArticleId));
                }
            }
        }
    }

    protected void setupShareIcon() {
        articleShareIcon = new ArticleShareIcon(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before super so the count is saved in the same bundle the base class saves.
        outState.putInt(SWIPED_SCREENS, swipedScreens);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate. The share icon must exist before onCreateOptionsMenu and
        // updateShareIcon, which otherwise skip share handling.
        setupShareIcon();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.article_menu, menu);
        // Kept so later bookmark toggles can update the save item without waiting for another menu
        // callback.
        this.menu = menu;
        // Sets the bookmark icon for the current page as soon as the menu exists.
        setupBookmark();
        if (articleShareIcon!=null && menu!=null) {
            articleShareIcon.onCreateOptionsMenu(menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Toolbar toolbar = getToolbar();

        if (toolbar == null) {
            timber.log.Timber.i("onPrepareOptionsMenu called with a null toolbar, skipping.");
            return true;
        }

        List<String> screenIds = getScreenIds();

        if (screenIds == null) {
            timber.log.Timber.i("onPrepareOptionsMenu called with a null screenIds, skipping.");
            return true;
        }

        if (menu==null) {
            timber.log.Timber.i("onPrepareOptionsMenu called with a null menu, skipping.");
            return true;
        }

        // Gives the toolbar's action menu views a transparent background so the toolbar colour
        // from the bar style shows through.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View childView = toolbar.getChildAt(i);
            if (childView instanceof ActionMenuView) {
                childView.setBackgroundResource(android.R.color.transparent);
            }
        }

        getBarStyleForScreen(screenIds.get(currentScreen()))
                .map(this::obtainAccentColorForScreen)
                .ifPresent(color -> {
                    // Tint every menu icon and the navigation icon with the accent color
                    for (int i = 0; i < menu.size(); i++) {
                        // Items without an icon are skipped.
                        if (menu.getItem(i).getIcon() != null) {
                            // MULTIPLY blends the accent colour with the icon's pixels. A white
                            // icon therefore takes the exact accent colour.
                            menu.getItem(i).getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        }
                    }
                    Drawable navigationIcon = toolbar.getNavigationIcon();
                    if (navigationIcon != null) {
                        navigationIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    }
                });

        // The save and text-scale items stay hidden and disabled until a screen has loaded.
        // invalidateOptionsMenu in onScreenLoaded re-runs this method to show them.
        MenuItem item = menu.findItem(R.id.save_action);
        if (item!=null) {
            item.setVisible(isArticleActionBarButtonsEnabled);
            item.setEnabled(isArticleActionBarButtonsEnabled);
        }

        item = menu.findItem(R.id.text_scale);
        if (item!=null) {
            item.setVisible(isArticleActionBarButtonsEnabled);
            item.setEnabled(isArticleActionBarButtonsEnabled);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // A deep-linked article, or a caller that asked for default back, just closes this
            // activity. Otherwise Up navigation goes to the parent activity.
            if (isLinkedArticle || useDefaultBackPress) {
                finish();
                return true;
            } else {
                // The up branch does not return early, so after navigating the call still falls
                // through to the super handler.
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
            }
        } else if (id == R.id.save_action) {
            handleSaveAction();
        } else if (id == R.id.text_scale) {
            textScaleCycler.call();
        } else if (id == R.id.menu_item_share) {
            if (articleShareIcon!=null) {
                articleShareIcon.startShareActivity();
                // Handled here only when a share icon exists. Otherwise the super handler receives
                // the item.
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void inject() {
        getTheaterSubcomponent().inject(this);
    }

    @Override
    public NewsKitTheaterSubcomponent getTheaterSubcomponent() {
        return (NewsKitTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    public NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
        return getTheaterSubcomponent();
    }

    @Override
    protected boolean shouldCheckNavigationItem(Navigation.NavigationItem navigationItem, String savedTheaterId) {
        // Also checks the navigation item for this activity's own theater, whatever theater id was
        // saved. Other items use the base rule.
        if (navigationItem.getTheaterId().equals(getTheaterId())) {
            return true;
        }
        return super.shouldCheckNavigationItem(navigationItem, savedTheaterId);
    }

    @Override
    protected void initViews() {
        super.initViews();

        ViewAnimator animator = getAnimator();

        if (animator==null) {
            timber.log.Timber.i("initViews called with a null animator, skipping.");
            return;
        }

        // Stored so onPageSelected can re-expand the app bar. findViewById returns null if the
        // layout has no app_bar, and onPageSelected checks for that.
        appBar = (AppBarLayout) findViewById(R.id.app_bar);

        // Assumes the animator's parent is a CoordinatorLayout, or this cast fails.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) animator
                .getLayoutParams();
        // The scrolling behaviour lays the content out below the AppBarLayout and lets scrolling
        // collapse and expand it.
        AppBarLayout.ScrollingViewBehavior behavior = new AppBarLayout.ScrollingViewBehavior();
        layoutParams.setBehavior(behavior);
    }

    @Override
    protected void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(com.news.screens.R.id.toolbar);

        setToolbar(toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Hides the title so only the logo set in onAppLoaded shows in the toolbar.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    public void onScreenLoaded(int position, ArticleScreen<?> screen) {
        StoredArticleMetadata articleMetadata = createArticleMetadataByScreen(screen);
        // Tags the metadata with the current theater id before it is stored or saved anywhere.
        articleMetadata.setTheater(getTheaterId());

        // Stored first so the bookmark, share and recently-viewed code below and later can find
        // this position.
        loadedArticleMetadatas.put(position, articleMetadata);

        ViewPager viewPager = getCurrentViewPager();

        // Only the visible page repeats the onPageSelected work. That pass may have run before
        // this screen loaded and found no metadata or container info.
        if (viewPager != null && position == viewPager.getCurrentItem()) {
            injectFrames();

            ContainerInfo containerInfo = getCurrentContainerInfo();

            sendScreenEvent(containerInfo, getCurrentScreenTriggerEventType());
            updateShareIcon(articleMetadata, containerInfo);

            subscribeToFramesVisibleChanged(position);
        }

        // Completes a recently-viewed entry that trackRecentlyViewedArticle deferred for this
        // position, then clears the sentinel.
        if (pendingRecentlyViewedArticlePosition == position) {
            recentlyViewedManager.add(articleMetadata);
            pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION;
        }

        // Any loaded screen enables the article actions, and the invalidation makes
        // onPrepareOptionsMenu show them.
        isArticleActionBarButtonsEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    protected void onErrorLoadingTheater(Throwable e, App app, String defaultTheaterId) {
        super.onErrorLoadingTheater(e, app, defaultTheaterId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start prepares a fresh interstitial. onStop cleans it up, so the two must stay
        // paired.
        prepareInterstitialAd();
    }

    @Override
    protected void onStop() {
        super.onStop();
        interstitialTrigger.cleanupInterstitialAd();
    }

    protected void updateShareIcon(StoredArticleMetadata articleMetadata, ContainerInfo containerInfo) {
        if (articleShareIcon==null) {
            timber.log.Timber.w("updateShareIcon called with a null articleShareIcon, skipping.");
            return;
        }
        // Sharing needs a share URL and the page's container info. If either is missing, or the
        // metadata has not loaded, the share icon is hidden.
        if (articleMetadata != null && articleMetadata.getShareUrl()!= null && containerInfo!=null) {
            ArticleShareContent articleShareContent = new ArticleShareContent.Builder(this, containerInfo)
                    .setTitle(articleMetadata.getTitle())
                    .setText(articleMetadata.getTitle() + ": " + articleMetadata.getShareUrl())
                    .setThumbnailUrl(articleMetadata.getThumbnailUrl())
                    .create();

            articleShareIcon.setTarget(articleShareContent);
        } else {
            articleShareIcon.hide();
        }
    }

    @Override
    protected void onTheaterLoaded(App<?> app, Theater<?, ?> theater, boolean cacheHit) {
        super.onTheaterLoaded(app, theater, cacheHit);
        // Once the theater is loaded, the bookmark button reflects the starting article.
        setupBookmark();

        ViewPager viewPager = getCurrentViewPager();
        if (viewPager != null) {
            int startPosition = viewPager.getCurrentItem();
            // Records the starting page. If its screen has not loaded yet, onScreenLoaded records
            // it later.
            trackRecentlyViewedArticle(startPosition);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.article_theater_content;
    }

    @Override
    public void onScreenFailed(int position, Throwable throwable) {
        List<String> screenIds = getScreenIds();
        // A deep link whose screen fails to load opens its URI, the single screen id set in
        // initParams, in a web view and closes this activity. Other failures are only logged.
        if (isLinkedArticle && screenIds != null && !screenIds.isEmpty()) {
            startActivity(intentHelper.createWebViewIntent(
                    screenIds.get(0),
                    null,
                    null,
                    false,
                    false,
                    false,
                    null
            ));
            finish();
        }
        timber.log.Timber.e(throwable, "Error loading screen");
    }
}
