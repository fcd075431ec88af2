/*
 * Shows a swipeable pager of articles for the IDs in the launching intent, or a single article
 * when started from a VIEW link, and wraps it with a styled toolbar, bookmark, share, text-scale
 * and navigation-drawer actions, interstitial ads and analytics events. onCreate injects
 * dependencies, reads the intent, parses the bar style, then builds the toolbar, share icon,
 * drawer and pager in that order. Each article's load callback stores its metadata by pager
 * position in loadedArticleMetadatas, which the bookmark, share and menu code read later. Page
 * selection injects frames, refreshes the share icon and sends a screen event. onStart and onStop
 * bracket the time-spent metric and attach and detach the ad-counting page listener.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.news.screens.AppConfig;
import com.sylavel.newskit.ads.AdLoadListener;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.BookmarkEvent;
import com.news.screens.events.EventBus;
import com.news.screens.events.PageDepart;
import com.news.screens.events.PageLoad;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.models.Image;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.frameOwner.ActivityCallback;
import com.news.screens.ui.misc.frameOwner.FrameCallbackCoordinator;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.screens.newskit.app.Metadata;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareIcon;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.CollectionActivity;
import com.sylavel.newskit.ui.misc.LogoImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Implements the navigation-item listener so drawer taps open CollectionActivity, FrameOwner so
 * frames can start activities and get their results back, and the theater-component provider so
 * views can reach the per-activity injection scope built in onCreate.
 */
@Deprecated
public class ArticleActivity extends AppCompatActivity
                             implements NavigationView.OnNavigationItemSelectedListener, FrameOwner, HasNewsKitTheaterComponent {

    /**
     * Intent extra keys shared by createIntent and onCreate; SCREEN_NAME, THEATER and DOMAIN end
     * up in the pager adapter and article metadata.
     */
    public static final String CURRENT_ARTICLE_ID         =
            "current_article_id";
    public static final String SCREEN_NAME              =
            "screen_name";
    public static final String THEATER                  =
            "theater";
    public static final String DEFAULT_BACK_PRESS       =
            "default_back_press";
    public static final String DOMAIN                   =
            "domain";
    /**
     * createIntent does not set FRAME_CALLBACK_ID or LINKED_ARTICLE, so onCreate falls back to -1
     * and false unless a caller adds them.
     */
    public static final String FRAME_CALLBACK_ID    =
            "frame_callback_id";
    public static final String LINKED_ARTICLE       =
            "linked_article";
    public static final String ARTICLE_IDS          =
            "article_ids";
    /**
     * Holds VendorExtensions serialised to JSON with Gson; onCreate parses it back.
     */
    public static final String VENDOR_EXTENSIONS    =
            "vendorExtensions";

    /**
     * Keys for the saved-instance bundle; BAR_STYLE is an intent extra holding the bar style as
     * JSON.
     */
    protected static final String SCROLL_STATE = "scroll_state";
    protected static final String LAST_SHOWN_ARTICLE = "last_shown_article";
    protected static final String SWIPED_ARTICLES = "swiped_articles";
    protected static final String BAR_STYLE = "bar_style";
    /* Action bar stuff */
    public Toolbar toolbar;
    /**
     * The package-private fields in this block are filled by theaterSubcomponent.inject in
     * onCreate, so they are null until that call and nothing may use them earlier.
     */
    AppConfig appConfig;
    private NewsKitTheaterSubcomponent theaterSubcomponent;
    Gson gson;
    RepositoryBuilder repositoryBuilder;
    SchedulersProvider schedulersProvider;
    TextScaleCycler textScaleCycler;
    ImageLoader imageLoader;
    protected ImageUriTransformer imageUriTransformer;
    InterstitialTrigger interstitialTrigger;
    EventBus eventBus;
    PaywallManager paywallManager;

    /**
     * Subscribed to paywallManager in setupViewPager and removed from it in onDestroy.
     */
    public ArticlePagerAdapter pagerAdapter;
    public ArticleShareIcon articleShareIcon;
    protected ViewPager viewPager;
    protected ViewPager.SimpleOnPageChangeListener  viewpagerListener;
    /**
     * Keyed by pager position and filled only by the article-load callback, so a lookup for a page
     * whose article has not loaded yet returns null.
     */
    protected SparseArray<ArticleMetadata> loadedArticleMetadatas = new SparseArray<>();
    protected VendorExtensions vendorExtensions;
    private AppBarLayout appBar;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    /**
     * True while an interstitial ad is loading; the ad page listener ignores page changes during
     * that time, so those swipes are not counted.
     */
    private boolean adLoading;
    /**
     * -1 means no frame callback; startActivityForResult replaces it with the request code it
     * registers.
     */
    private int frameCallbackId;
    /**
     * Counts page changes to a different article; passed to the interstitial trigger and kept
     * across recreation only when vendor extensions are present.
     */
    private int swipedArticles;
    private String articleId;
    private String lastShownArticle;
    private BarStyle barStyle;
    private boolean isLinkedArticle;
    private String screenName;
    private String theater;
    private String domain;
    private boolean useDefaultBackPress;
    private Menu menu;
    private VectorDrawableCompat bookmarkedDrawableCompat;
    private VectorDrawableCompat notBookmarkedDrawableCompat;
    /**
     * Weak keys let article views that are no longer referenced drop out of the set; the same set
     * is handed to the pager adapter and walked by the lifecycle methods.
     */
    protected Set<ArticleView> articleViews = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Holds the navigation-drawer load subscriptions and is disposed in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    BookmarkManager bookmarkManager;
    /**
     * System.nanoTime() taken in onStart; onStop subtracts it to get the time spent on the screen.
     */
    private long timeSpentTimer;

    /**
     * The list object is never replaced, only cleared and refilled in onCreate, because
     * setupViewPager hands this same instance to the adapter and the ad listener indexes into it.
     */
    private final ArrayList<String> articleIds;
    {
        articleIds = new ArrayList<>();
    }

    /**
     * Read once when setupViewPager builds the adapter, so a change made after that has no effect
     * on it.
     */
    protected ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;

    /**
     * Joins the IDs with commas for the page metrics, e.g. ["a", "b"] gives "a,b" and an empty
     * list gives an empty string.
     */
    private String articleIdsForMetric() {
        return TextUtils.join(",", articleIds);
    }

    /**
     * Builds the launch intent for this activity; the application context must be an NKApp, since
     * the Gson instance is fetched from its component. The bar style and vendor extensions are
     * added only when available, so onCreate has to cope with both extras being absent.
     */
    public static Intent createIntent(final Context context,
                                      final List<String> articleIds,
                                      final String articleId,
                                      final com.annimon.stream.Optional<BarStyle> barStyle,
                                      final String screenName,
                                      final String theater,
                                      final String domain,
                                      final boolean useDefaultBackPress) {
        final Gson gson =
                ((NKApp) context.getApplicationContext()).component().gson();

        final Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra(CURRENT_ARTICLE_ID, articleId);
        // Copying into an ArrayList lets any List type the caller passes be stored as a string
        // array list extra.
        intent.putStringArrayListExtra(ARTICLE_IDS, new ArrayList<>(articleIds));
        intent.putExtra(SCREEN_NAME, screenName);
        intent.putExtra(THEATER, theater);
        intent.putExtra(DOMAIN, domain);
        intent.putExtra(DEFAULT_BACK_PRESS, useDefaultBackPress);

        // With no style the extra is left unset, so onCreate reads null and Gson turns that into a
        // null BarStyle.
        barStyle.ifPresent(style -> {
            intent.putExtra(BAR_STYLE, gson.toJson(style));
        });
        VendorExtensions vendorExtensions = null;

        // Vendor extensions are only passed on when launched from a CollectionActivity.
        if (context instanceof CollectionActivity) {
            vendorExtensions = ((CollectionActivity) context).getVendorExtensions();
        }

        if (vendorExtensions != null) {
            intent.putExtra(VENDOR_EXTENSIONS,
                ((NKApp) context.getApplicationContext()).component().gson().toJson(vendorExtensions));
        }

        return intent;
    }

    /**
     * Creates the listener once and caches it, so onStop removes exactly the instance onStart
     * added; a fresh instance each time would never be removed.
     */
    private ViewPager.SimpleOnPageChangeListener getAdViewPagerListener() {
        if (viewpagerListener == null) {
            viewpagerListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Counts a swipe only when no ad is loading and the page shows an article
                    // other than the last counted one; e.g. A to B makes the count 1 and back to A
                    // makes it 2.
                    if (!adLoading && viewPager != null && !articleIds.get(viewPager.getCurrentItem()).equals(lastShownArticle)) {
                        lastShownArticle = articleIds.get(viewPager.getCurrentItem());
                        swipedArticles++;
                        // The trigger decides from the swipe count and vendor extensions whether
                        // this swipe should show an ad.
                        if (interstitialTrigger.shouldShowInterstitialAd(viewPager.getContext(), swipedArticles, vendorExtensions)) {
                            interstitialTrigger.showInterstitialAd();
                        }
                    }

                }
            };
        }

        return viewpagerListener;
    }

    /**
     * Returns null when there is no pager or the current page's article has not loaded yet.
     */
    private ArticleMetadata getCurrentArticleMetadata() {
        return com.annimon.stream.Optional.ofNullable(viewPager)
                            .map(ViewPager::getCurrentItem)
                            .map(this.loadedArticleMetadatas::get)
                            .orElse(null);

    }

    /**
     * Relies on each page view being tagged with its Integer position; returns null if no such
     * view or no R.id.container inside it exists yet.
     */
    private Container getCurrentContainer() {
        return com.annimon.stream.Optional.ofNullable(viewPager)
                            .map(pager -> pager.findViewWithTag(pager.getCurrentItem()))
                            .map(View.class::cast)
                            .map(v -> v.findViewById(R.id.container))
                            .map(Container.class::cast)
                            .orElse(null);
    }

    /**
     * Assumes the tagged page view is an ArticleView; returns null when no page view is found for
     * the current position.
     */
    private ContainerInfo getCurrentContainerInfo() {
        return com.annimon.stream.Optional.ofNullable(viewPager)
                .map(pager -> pager.findViewWithTag(pager.getCurrentItem()))
                .map(ArticleView.class::cast)
                .map(ArticleView::getContainerInfo)
                .orElse(null);
    }

    /**
     * Does nothing unless the app config enables frame injection on swipe; otherwise asks the
     * current page's ArticleView to inject its frames.
     */
    private void injectFrames() {
        if (!appConfig.injectFramesOnSwipe()) {
            return;
        }

        com.annimon.stream.Optional.ofNullable(viewPager)
                .map(pager -> pager.findViewWithTag(pager.getCurrentItem()))
                .map(ArticleView.class::cast)
                .ifPresent(ArticleView::injectFrames);
    }

    /**
     * Injection must run before anything else here, because the later steps use gson, appConfig,
     * paywallManager and the other injected fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theaterSubcomponent =
                ((HasNewsKitComponent) getApplicationContext())
                        .getNewsKitComponent()
                        .theaterSubcomponentBuilder()
                        .activity(this)
                        .build();
        theaterSubcomponent.inject(this);

        setContentView(R.layout.activity_article);

        Util.filterTouchesWhenObscured(this);

        appBar = findViewById(R.id.app_bar);

        viewPager = findViewById(R.id.article_view_pager);
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        // Default used on the VIEW-link path and when there are no extras; Gson parses it into a
        // BarStyle with no fields set.
        String barStyle = "{}";

        final Intent intent = getIntent();
        final String action = intent.getAction();
        final Uri data = intent.getData();
        final Bundle extras = intent.getExtras();

        // A VIEW link shows one article whose ID is the whole data URI string; it has no frame
        // callback and is flagged as linked, so Up and load errors finish the activity.
        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null) {
            frameCallbackId = -1;
            isLinkedArticle = true;
            articleId = data.toString();

            final ArrayList<String> articleIds =
                    new ArrayList<>(Collections.singletonList(articleId));
            this.articleIds.clear();
            this.articleIds.addAll(articleIds);
        } else if (extras != null) {
            frameCallbackId = extras.getInt(FRAME_CALLBACK_ID, -1);
            isLinkedArticle = extras.getBoolean(LINKED_ARTICLE, false);
            useDefaultBackPress = extras.getBoolean(DEFAULT_BACK_PRESS, true);
            articleId = extras.getString(CURRENT_ARTICLE_ID);
            domain = extras.getString(DOMAIN);
            screenName = extras.getString(SCREEN_NAME);
            theater = extras.getString(THEATER);

            // Drops null and empty IDs, e.g. ["a", "", "b"] becomes ["a", "b"]; a missing key
            // gives an empty list.
            final ArrayList<String> articleIds = extras.containsKey(ARTICLE_IDS)
                    ?
                            Stream.ofNullable(extras.<String>getStringArrayList(ARTICLE_IDS))
                                    .filter(id -> !TextUtils.isEmpty(id))
                                    .collect(Collectors.toCollection(ArrayList::new))
                    :
                            new ArrayList<String>();
            this.articleIds.clear();
            this.articleIds.addAll(articleIds);

            barStyle = extras.getString(BAR_STYLE);

            // Swipe count and last shown article come back from saved state only on this branch;
            // otherwise they start at 0 and null.
            String vendorExtensions = intent.getStringExtra(VENDOR_EXTENSIONS);
            if (vendorExtensions != null) {
                this.vendorExtensions = ((NKApp) getApplicationContext()).component().gson().fromJson(vendorExtensions, VendorExtensions.class);
                this.articleIds.clear();
                this.articleIds.addAll(articleIds);
                swipedArticles = savedInstanceState != null ? savedInstanceState.getInt(SWIPED_ARTICLES, 0) : 0;
                lastShownArticle = savedInstanceState != null ? savedInstanceState.getString(LAST_SHOWN_ARTICLE, null) : null;
            }
        } else {
            // With neither a VIEW link nor extras, articleIds stays empty and articleId stays
            // null.
            Object[] os = {action, data};
        }

        // A null extra makes Gson return null here, leaving the activity without a bar style.
        this.barStyle = gson.fromJson(barStyle, BarStyle.class);

        // Any exception from the validator discards the style, so the toolbar falls back to its
        // default look instead of using a partly valid style.
        if(this.barStyle != null) {
            try {
                com.uber.rave.Rave.getInstance().validate(this.barStyle);
            } catch (Exception e) {
                this.barStyle = null;
            }
        }

        // The bar style must be set before setupTopBar, and the share icon must exist before the
        // pager, since page callbacks skip share updates while articleShareIcon is null.
        setupTopBar();
        setupShareIcon();

        if (drawerLayout != null) {
            if (appConfig.isNavigationDrawerEnabled()) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                setupNavigationDrawer();
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }

        setupViewPager(savedInstanceState);

        // Replaces the pager's scrolling behaviour so that every app bar movement also shifts the
        // article views' offsets.
        final ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) viewPager.getLayoutParams();
            params.setBehavior(new AppBarLayout.ScrollingViewBehavior() {

                @Override
                public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
                    final boolean dependentViewChanged = super.onDependentViewChanged(parent, child, dependency);
                    // Only an app bar dependency triggers the offset update; other dependent views
                    // just get the default handling.
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        updateArticleViewOffsets();
                    }
                    return dependentViewChanged;
                }

            });
        }
    }

    /**
     * Keeps the request code as the callback ID and registers the frame's callback before
     * launching, so onActivityResult can find it; a later call replaces the stored ID.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options, final ActivityCallback frameCallBack) {
        this.frameCallbackId = requestCode;
        FrameCallbackCoordinator.getInstance().register(frameCallbackId, frameCallBack);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Dispatches by the stored frameCallbackId, passing the request code and result along to
        // the registered callback.
        FrameCallbackCoordinator.getInstance().execute(frameCallbackId, requestCode, resultCode, data);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // Clears the title and custom view before the default handling of the text-selection
        // action mode.
        mode.setTitle(null);
        mode.setCustomView(null);
        super.onActionModeStarted(mode);
    }

    /**
     * Moves the pager to the first page whose ID equals articleId, e.g. "b" in ["a", "b"] selects
     * page 1; returns false for a null pager, a null ID or no match.
     */
    public boolean navigateTo(final String articleId) {
        final ViewPager viewPager = this.viewPager;
        if (viewPager == null) return false;

        if (articleId == null) return false;

        for (int i = 0; i < this.articleIds.size(); i++) {
            final String id = articleIds.get(i);

            if (id.equals(articleId)) {
                viewPager.setCurrentItem(i);
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current article ID, the swipe state and the current container's scroll
        // position.
        if (outState == null) return;

        // An index outside the list, e.g. item 0 with an empty list, stores null instead of
        // throwing.
        outState.putString(CURRENT_ARTICLE_ID,
                    com.annimon.stream.Optional.ofNullable(viewPager)
                    .map(ViewPager::getCurrentItem)
                    .filter(item -> item >= 0 && item < articleIds.size())
                    .map(articleIds::get)
                    .orElse(null));

        outState.putString(LAST_SHOWN_ARTICLE, lastShownArticle);
        outState.putInt(SWIPED_ARTICLES, swipedArticles);

        // setupViewPager reads this back under SCROLL_STATE and restores it after layout.
        final Container currentContainer = getCurrentContainer();
        if (currentContainer != null) {
            final Parcelable scrollState = currentContainer.onSaveInstanceState();
            outState.putParcelable(SCROLL_STATE, scrollState);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Notifies each live article view first, then detaches the adapter from the paywall
        // manager and cancels the drawer subscriptions so no callback reaches a destroyed
        // activity.
        Stream.of(articleViews).forEach(ArticleView::willDestroy);

        if (pagerAdapter != null) {
            paywallManager.removeTracker(pagerAdapter);
        }

        disposable.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu so toggleBookmarkedButton can update the save item later; returns true
        // even when it skips the setup, so the menu is still shown.
        getMenuInflater().inflate(R.menu.article_menu, menu);
        this.menu = menu;
        if (viewPager != null && articleShareIcon != null && menu != null) {
            final int currentItem = viewPager.getCurrentItem();

            if (currentItem < 0 || currentItem >= articleIds.size()) {
                return true;
            }

            final ArticleMetadata metadata = loadedArticleMetadatas.get(currentItem);
            // Prefers the loaded metadata's ID and falls back to the list ID when the article has
            // not loaded.
            final String id = metadata != null ? metadata.getId() : articleIds.get(currentItem);

            if (id != null) {
                boolean isInCollection = bookmarkManager.isStored(id);
                toggleBookmarkedButton(isInCollection);
            }

            // The share icon adds or configures its own share item in the menu.
            articleShareIcon.onCreateOptionsMenu(menu);
        } else {
            Object[] os = {viewPager,articleShareIcon,menu};
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            // Linked articles and launches that asked for the default back press just finish;
            // otherwise the parent activity is rebuilt through Up navigation and the event still
            // falls through to super.
            if (isLinkedArticle || useDefaultBackPress) {
                finish();
                return true;
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
        } else if (itemId == R.id.save_action) {
            handleSaveAction();
        } else if (itemId == R.id.text_scale) {
            // Each call moves the article text to the next scale step.
            textScaleCycler.call();
        } else if (itemId == R.id.menu_item_share) {
            // Returns true only when a share icon exists; otherwise the item goes to the default
            // handling.
            if (articleShareIcon != null) {
                articleShareIcon.startShareActivity();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The item ID is the sequential index set in setupNavigationView and is passed as
        // "navigation_position"; the flags make CollectionActivity the only activity in a new task
        // and this one finishes.
        final Intent intent = new Intent(this, CollectionActivity.class);
        intent.putExtra("navigation_position", menuItem.getItemId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        return true;
    }

    protected String getArticleId() {
        return articleId;
    }

    protected String getScreenName() {
        return screenName;
    }

    /**
     * Called when the bar style's logo does not load into the bar's logo view; subclasses show
     * their own logo instead.
     */
    protected void barLogoImageLoadError(final LogoImageView barLogoImageView) {
    }

    /**
     * Subclasses should override this to create an instance of Article view that
     * they want to show in the pager.
     */
    protected ArticleView createArticleViewInstance(final String articleId,
                                                    final Consumer<Article> articleLoadCallback,
                                                    final String screenName,
                                                    final String domain) {
        ArticleView view;
        // Each view gets its own ErrorCallback from getErrorCallback.
        view = new ArticleView(this, articleId, articleLoadCallback, getErrorCallback(), screenName, domain);

        return view;
    }

    /**
     * Hook for building the metadata stored per page; the load callback adds the theater to it.
     */
    protected ArticleMetadata createArticleMetadataByArticle(final Article article) {
        return new ArticleMetadata(article);
    }

    /**
     * The callback keeps the page position and always stores the metadata. Only when that page is
     * current does it inject frames, send a screen event with delta 0 and update the share icon;
     * preloaded neighbour pages get their event with delta 1 when selected.
     */
    protected Consumer<Article> getArticleLoadedCallback(final int position) {
        return article -> {
            final ArticleMetadata articleMetadata = createArticleMetadataByArticle(article);

            articleMetadata.setTheater(theater);
            loadedArticleMetadatas.put(position, articleMetadata);

            if (viewPager != null && position == viewPager.getCurrentItem()) {
                injectFrames();
                final ContainerInfo info = getCurrentContainerInfo();
                sendScreenEvent(info, 0);
                updateShareIcon(articleMetadata, info);
            }
        };
    }

    /**
     * Hides the share icon when there is no metadata, no share URL or no container info.
     */
    protected void updateShareIcon(final ArticleMetadata articleMetadata,
                                   final ContainerInfo info) {
        if (articleShareIcon == null) {
            return;
        }

        if (articleMetadata == null || articleMetadata.getShareUrl() == null || info == null) {
            articleShareIcon.hide();
            return;
        }

        // The share text is the title, a colon and a space, then the share URL, e.g. a title of
        // "Budget" gives "Budget: " followed by the URL.
        final ArticleShareContent shareContent = new ArticleShareContent.Builder(this, info)
                .setText(articleMetadata.getTitle() + ": " + articleMetadata.getShareUrl())
                .setThumbnailUrl(articleMetadata.getThumbnailUrl())
                .create();

        articleShareIcon.setTarget(shareContent);
    }

    /**
     * Unchecks every navigation item; does nothing when the layout has no navigation view.
     */
    public void clearNavigationViewItems() {
        com.annimon.stream.Optional.ofNullable(navigationView)
                .map(NavigationView::getMenu)
                .ifPresent((menu) -> {
                    for(int i = 0; i < menu.size(); i++)
                        menu.getItem(i).setChecked(false);
                });
    }

    /**
     * Delta 0 marks an article finishing loading on the current page and 1 a page selection; once
     * a screen event is sent the toolbar is made scrollable, and a null info sends nothing and
     * leaves the toolbar as it is.
     */
    protected void sendScreenEvent(final ContainerInfo info, final int delta) {
        if (info != null) {
            eventBus.send(new ScreenLoaded(info.type, info, delta));
            setIsToolbarScrollable(true);
        }
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public NavigationView getNavigationView() {
        return navigationView;
    }

    /**
     * Returns a new callback on each call.
     */
    protected Consumer<Throwable> getErrorCallback() {
        return new ErrorCallback();
    }

    /**
     * Creates the share icon used by the menu and page callbacks; it must run before
     * setupViewPager.
     */
    protected void setupShareIcon() {
        articleShareIcon = new ArticleShareIcon(this);
    }

    /**
     * Loads the App model on the high-priority scheduler and builds the drawer menu on the main
     * thread. The subject is subscribed before onNext, since a PublishSubject drops items sent
     * before anyone subscribes. Both the outer and inner subscriptions go into the composite so
     * onDestroy cancels them; errors leave the drawer menu unchanged.
     */
    private void setupNavigationDrawer(){
        setSupportActionBar(toolbar);

        final Repository<App> repository =
                repositoryBuilder.builder(App.class).build();

        final PublishSubject<Observable<App>> loadApp = PublishSubject.create();

        final Observable<App> observable =
                repository.get(appConfig.getApplicationId(), Collections.emptyMap())
                          .subscribeOn(schedulersProvider.highPriorityScheduler());

        disposable.add(loadApp.subscribe(appObservable ->
                disposable.add(appObservable.observeOn(AndroidSchedulers.mainThread(), true)
                        .subscribe(app -> {
                            if (navigationView != null && app != null) {
                                setupNavigationView(navigationView, app);
                            }
                        }, throwable -> {
                            // Navigation load failures are ignored.
                        }))));

        loadApp.onNext(observable);
    }

    /**
     * Rebuilds the drawer menu from the left navigation. Item IDs run on across groups, e.g.
     * groups of 2 and 3 items get IDs 0-1 and 2-4, which onNavigationItemSelected passes on as the
     * position. A null navigation or group list leaves the menu empty with the listener set.
     */
    protected void setupNavigationView(final NavigationView view,
                                       final App<? extends Metadata> app) {
        view.setNavigationItemSelectedListener(this);
        view.getMenu().clear();

        final Navigation navigation = app.getNavigation(Navigation.NavigationType.LEFT, null);

        if (navigation == null || navigation.getGroups() == null) {
            return;
        }

        int itemIndex = 0;
        for (final Navigation.NavigationGroup group : navigation.getGroups()) {
            final SubMenu menu = view.getMenu().addSubMenu(
                    group.getName() == null ? null : group.getName().getText());

            for (final Navigation.NavigationItem item : group.getItems()) {
                menu.add(0, itemIndex, 0, item.getName().getText());
                itemIndex++;
            }
        }
    }

    /**
     * Perform setup required to set use of custom {@link Toolbar} and
     * set its branding to that for the App.
     */
    private void setupTopBar() {
        /* Top action bar */
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // With no title shown, the toolbar carries only the Up arrow plus either the bar
            // style's logo or its coloured title text.
            actionBar.setTitle((CharSequence) null);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            actionBar.setTitle((CharSequence) null);

            if (barStyle != null && toolbar != null) {
                final ImageView logo = (ImageView)toolbar.findViewById(R.id.logo_header);

                final String barImageUrl = barStyle.getImageUrl();
                if (barImageUrl != null) {
                    /* Set the logo */
                    imageLoader.loadInto(new Image(barImageUrl), logo, new ImageLoader.CallBack() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure() {
                            if (logo instanceof LogoImageView) {
                                barLogoImageLoadError((LogoImageView) logo);
                            }
                        }
                    });

                    logo.setVisibility(View.VISIBLE);
                } else {
                    logo.setVisibility(View.GONE);

                    /* Grab the text title and accent color from the bar style */
                    final String barTitle = barStyle.getTitle();
                    final String barAccentColor = barStyle.getAccentColor();

                    // The title is set only when both text and accent colour are present, so the
                    // colour always comes from the bar style.
                    if (barTitle != null && barAccentColor != null) {
                        /* Set the title color to the accent color */
                        toolbar.setTitleTextColor(Color.parseColor(Util.shortColorTransform(barAccentColor)));

                        /* Set the text */
                        toolbar.setTitle(barTitle);
                    }
                }

                final String primaryColor = barStyle.getPrimaryColor();
                if (primaryColor != null) {
                    /* Set the bar colors */
                    final int primaryColorInt = Color.parseColor(Util.shortColorTransform(primaryColor));
                    toolbar.setBackgroundColor(primaryColorInt);
                }

                final String primaryColorDark = barStyle.getPrimaryColorDark();
                // setStatusBarColor exists only from API 21, so older devices keep the default
                // status bar.
                if (primaryColorDark != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final int primaryColorDarkInt = Color.parseColor(Util.shortColorTransform(primaryColorDark));
                    getWindow().setStatusBarColor(primaryColorDarkInt);
                }
            }
        }

        // The toolbar stays pinned until sendScreenEvent reports the first loaded screen.
        setIsToolbarScrollable(false);
    }

    /**
     * Looks the toolbar up again by ID and changes it only when it sits in an AppBarLayout; SCROLL
     * plus ENTER_ALWAYS lets it scroll away and come back on any upward scroll, while 0 pins it.
     */
    public void setIsToolbarScrollable(boolean scrollable) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if(toolbar != null && toolbar.getLayoutParams() instanceof AppBarLayout.LayoutParams) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();

            if(scrollable) {
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            } else {
                layoutParams.setScrollFlags(0);
            }
            // Setting the params again makes the app bar apply the new scroll flags.
            toolbar.setLayoutParams(layoutParams);
        }
    }

    private void setupViewPager(Bundle savedInstanceState) {
        final ViewPager viewPager = (ViewPager)findViewById(R.id.article_view_pager);

        this.viewPager = viewPager;
        // The adapter gets the same articleIds list and articleViews set this activity keeps, so
        // both sides see the same pages and views.
        this.pagerAdapter = new ArticlePagerAdapter(this, articleViews, articleIds, getErrorCallback(), vendorExtensions, sourceInitiation, theater, domain);
        paywallManager.subscribeTracker(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);

        // On each selection this refreshes frames and the share target, re-expands the app bar
        // with animation, updates view offsets, then sends the screen event.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                injectFrames();
                ArticleMetadata metadata = loadedArticleMetadatas.get(position);
                final ContainerInfo info = getCurrentContainerInfo();
                updateShareIcon(metadata, info);

                if (appBar != null) {
                    appBar.setExpanded(true, true);
                }

                updateArticleViewOffsets();

                sendScreenEvent(info, 1);
            }
        });

        // Starts on the first page matching articleId, e.g. "b" in ["a", "b", "c"] gives 1; no
        // match or a null articleId leaves page 0.
        int startingPosition = 0;

        for (int i = 0; i < articleIds.size(); i++) {
            if (articleIds.get(i).equals(this.articleId)) {
                startingPosition = i;
                break;
            }
        }

        viewPager.setCurrentItem(startingPosition);

        // The container does not exist until the pager lays out its pages, so the restore waits
        // for a global layout in which both the container and the saved state are present.
        if(savedInstanceState != null) {

            final Parcelable scrollState = savedInstanceState.getParcelable(SCROLL_STATE);

            // Restore the saved scroll state once the current container has been laid out.
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final Container container = getCurrentContainer();

                    if (container != null && scrollState != null) {
                        container.onRestoreInstanceState(scrollState);
                        // Restore only once.
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause and resume to every live article view.
        Stream.of(articleViews).forEach(ArticleView::willDisappear);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Stream.of(articleViews).forEach(ArticleView::willAppear);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the time-spent timer and sends the page-load metric before preparing the ad and
        // attaching the ad page listener.
        this.timeSpentTimer = System.nanoTime();
        eventBus.send(new PageLoad("article-activity", articleIdsForMetric()));
        prepareInterstitialAd();

        if (viewPager != null) {
            viewPager.addOnPageChangeListener(getAdViewPagerListener());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Elapsed nanoseconds divided by 1,000,000 give milliseconds, e.g. 2,500,000,000 ns
        // becomes 2500 ms.
        final long timeInMilis = (System.nanoTime() - this.timeSpentTimer) / 1000000;
        eventBus.send(new PageDepart("article-activity", articleIdsForMetric(), timeInMilis));

        // Removing the cached listener keeps repeated start/stop cycles from adding it to the
        // pager more than once.
        if (viewPager != null && viewpagerListener != null) {
            viewPager.removeOnPageChangeListener(viewpagerListener);
        }

        interstitialTrigger.cleanupInterstitialAd();
    }

    /**
     * Toggles the current article's bookmark and updates the icon to match; nothing happens while
     * the article has not loaded or its metadata has no ID. The bookmark event carries the new
     * state and is sent only when container info is available.
     */
    protected void handleSaveAction() {
        final ArticleMetadata articleMetadata = getCurrentArticleMetadata();
        final ContainerInfo containerInfo = getCurrentContainerInfo();
        if (articleMetadata == null) return;

        final String id = articleMetadata.getId();
        if (id == null) return;

        final boolean isInCollection = bookmarkManager.isStored(id);

        if (isInCollection) {
            bookmarkManager.delete(id);
            toggleBookmarkedButton(false);
            Toast.makeText(getApplicationContext(), getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show();
        } else {
            bookmarkManager.add(articleMetadata);
            toggleBookmarkedButton(true);
            Toast.makeText(getApplicationContext(), getString(R.string.article_saved), Toast.LENGTH_SHORT).show();
        }

        if (containerInfo != null) {
            eventBus.send(new BookmarkEvent(containerInfo, !isInCollection));
        }
    }

    /**
     * A no-op until onCreateOptionsMenu has stored the menu; builds the filled and outline
     * bookmark icons, tints them with the accent colour and sets the one matching isInCollection.
     */
    private void toggleBookmarkedButton(boolean isInCollection) {
        if (this.menu == null) {
            return;
        }
        final Drawable bookmarkedDrawable;
        final Drawable notBookmarkedDrawable;

        // API 21 and later load the vector drawables directly; older versions build
        // VectorDrawableCompat instances once and reuse them on later calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bookmarkedDrawable = getResources().getDrawable(R.drawable.ic_bookmark_white_24dp, null);
            notBookmarkedDrawable = getResources().getDrawable(R.drawable.ic_bookmark_border_white_24dp, null);
        } else {
            if (bookmarkedDrawableCompat == null) {
                bookmarkedDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_bookmark_white_24dp, null);
            }
            if (notBookmarkedDrawableCompat == null) {
                notBookmarkedDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_bookmark_border_white_24dp, null);
            }
            bookmarkedDrawable = bookmarkedDrawableCompat;
            notBookmarkedDrawable = notBookmarkedDrawableCompat;
        }

        if (barStyle != null) {
            final String accentColor = barStyle.getAccentColor();
            if (accentColor != null) {
                if (bookmarkedDrawable != null) {
                    // MULTIPLY over the white icons gives the accent colour, since any colour
                    // multiplied by white stays that colour.
                    bookmarkedDrawable.setColorFilter(Color.parseColor(Util.shortColorTransform(accentColor)), PorterDuff.Mode.MULTIPLY);
                }
                if (notBookmarkedDrawable != null) {
                    notBookmarkedDrawable.setColorFilter(Color.parseColor(Util.shortColorTransform(accentColor)), PorterDuff.Mode.MULTIPLY);
                }
            }
        }

        menu.findItem(R.id.save_action).setIcon(isInCollection ? bookmarkedDrawable : notBookmarkedDrawable);
        // The item title names the action the next tap performs: remove when bookmarked, bookmark
        // otherwise.
        menu.findItem(R.id.save_action).setTitle(getString(isInCollection ? R.string.remove_bookmark : R.string.bookmark));
    }

    /**
     * If accent color and/or bar items are available, apply to bar items.
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        if (toolbar == null) {
            return true;
        }

        // Clears the background of each action menu view in the toolbar so the bar's colour shows
        // through.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);

            if (v instanceof ActionMenuView) {
                v.setBackgroundResource(android.R.color.transparent);
            }
        }

        // Tints every menu icon and the Up arrow with the accent colour; returns true in all cases
        // so the menu is shown.
        if (barStyle != null && menu != null) {
            final String accentColor = barStyle.getAccentColor();
            if (accentColor != null) {
                int color = Color.parseColor(Util.shortColorTransform(accentColor));
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i).getIcon() != null) {
                        menu.getItem(i).getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    }
                }
                Drawable navigationIcon = toolbar.getNavigationIcon();
                if (navigationIcon != null) {
                    navigationIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
            }
        }

        return true;
    }

    /**
     * Each live article view gets the pager's top edge negated, e.g. a pager top of 56 px gives an
     * offset of -56; runs when the app bar moves and on page selection.
     */
    private void updateArticleViewOffsets() {
        final ViewPager pager = viewPager;
        if (pager != null) {
            Stream.ofNullable(articleViews).forEach(articleView -> articleView.updateOffset(-pager.getTop()));
        }
    }

    private void prepareInterstitialAd() {
        // A trigger with no ad units loads nothing and never calls back.
        adLoading = com.annimon.stream.Stream.ofNullable(interstitialTrigger.getInterstitialAdUnits(vendorExtensions)).count() > 0;
        interstitialTrigger.prepareInterstitialAd(vendorExtensions, new AdLoadListener() {
            @Override
            public void onSuccess() {
                adLoading = false;
            }

            @Override
            public void onError() {
                adLoading = false;
            }
        });
    }

    /**
     * For a linked article a load failure opens the article ID, here the original link, in a web
     * view and finishes this activity; in every case the toolbar is pinned again.
     */
    public class ErrorCallback implements Consumer<Throwable> {
        @Override
        public void accept(final Throwable throwable) {
            if (isLinkedArticle && articleId != null) {
                appConfig.getRouter().goToWebView(articleId, ArticleActivity.this);
                finish();
            }
            setIsToolbarScrollable(false);
        }
    }

    /**
     * Both getters return the subcomponent built in onCreate, so they return null if called
     * earlier.
     */
    @Override
    public NewsKitTheaterSubcomponent getTheaterSubcomponent() {
        return this.theaterSubcomponent;
    }

    @Override
    public NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
        return this.theaterSubcomponent;
    }
}
