/*
 * An article pager screen that extends the shared article activity with its own toolbar, article
 * metadata, analytics and network handling. onCreate injects dependencies and builds the toolbar
 * from the bar_style extra, loading a default header logo when no bar style results. It then
 * attaches the page listener and subscribes to network events, and onDestroy releases that
 * subscription. Each article's metadata gets an excerpt and an author list taken from its vendor
 * extensions or from its tiles. Back presses and page loads send analytics events built from an
 * ArticleView's container info, and network availability is pushed to every page the pager holds,
 * both on resume and on each emitted change.
 */
package com.sylavel.theaustralian.ui.article;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.NetworkData;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.BarStyle;
import com.sylavel.newskit.data.api.model.BodyTileParams;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.ui.article.ArticleActivity;
import com.sylavel.newskit.ui.article.ArticleMetadata;
import com.sylavel.newskit.ui.article.ArticleView;
import com.sylavel.newskit.ui.misc.LogoImageView;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.model.TAUSVendorExtensions;
import com.sylavel.theaustralian.TextScaleCycler;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.models.AuthorTileParams;
import com.sylavel.theaustralian.models.ZalneTorTileParams;
import com.sylavel.theaustralian.models.TAUSContainerInfo;
import com.sylavel.theaustralian.models.event.AnalyticActionBackEvent;
import com.sylavel.theaustralian.models.event.AnalyticActionMenuOpenEvent;
import com.sylavel.theaustralian.models.event.AnalyticArticleloadStateEvent;
import com.sylavel.theaustralian.models.event.ArticleAnalyticInfo;
import com.sylavel.theaustralian.ui.setting.SettingsActivity;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.ImageUtils;
import com.sylavel.theaustralian.utils.NetworkUtils;
import com.sylavel.theaustralian.utils.TextUtils;
import com.dorvinor.library.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import io.reactivex.functions.Consumer;

public class TAUSArticleActivity extends ArticleActivity {
    /**
     * Log tag for errors raised by article views created here.
     */
    private static final String TAG = TAUSArticleActivity.class.getSimpleName();

    @Inject
    EventBus eventBus;

    @Inject
    NetworkReceiver networkReceiver;

    @Inject
    OrientationManager orientationManager;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    TextScaleCycler textScaleCycler;

    /**
     * Parsed from the bar_style extra in onCreate; Gson yields null when that JSON is absent or
     * empty, and then the default header is loaded.
     */
    private BarStyle barStyle;

    /**
     * Held so onDestroy can unsubscribe; null before onCreate subscribes and after onDestroy
     * releases it.
     */
    private Subscription networkSubscription;

    /**
     * Uses the article's own author list when it is non-empty. Otherwise it returns null when the
     * only tile is a ZalneTorTileParams, or else a one-name list from the first AuthorTileParams
     * tile, or an empty list when there is none. For example, no authors and tiles [Body, Author
     * "X"] give ["X"].
     */
    private List<String> getArticleAuthors(final Article article) {
        return article.getAuthors() != null && article.getAuthors().size() != 0 ? article.getAuthors() :
                article.tileContainer.tiles.size() == 1 && article.tileContainer.tiles.get(0) instanceof ZalneTorTileParams ? null :
                    Stream.of(article.tileContainer.tiles)
                            .filter(tp -> tp instanceof AuthorTileParams)
                            .findFirst()
                            .map(tp -> Collections.singletonList(((AuthorTileParams) tp).name.text))
                            .orElse(Collections.emptyList());
    }

    /**
     * Prefers a non-blank excerpt from TAUSVendorExtensions. A blank or missing excerpt falls back
     * to the text of the first BodyTileParams tile, or "" when there is none. The exception is a
     * sole ZalneTorTileParams tile: then the blank excerpt itself is returned, and it is "" when
     * the extensions are of another type.
     */
    private String getArticleExcerpt(final Article article) {
        String excerpt = "";
        if (article.getVendorExtensions() instanceof TAUSVendorExtensions) {
            excerpt = ((TAUSVendorExtensions) article.getVendorExtensions()).excerpt;
        }
        return TextUtils.isBlank(excerpt) && (article.tileContainer.tiles.size() != 1 || !(article
                .tileContainer.tiles.get(0) instanceof ZalneTorTileParams)) ? Stream
                .of(article.tileContainer.tiles)
                .filter(tp -> tp instanceof BodyTileParams)
                .findFirst()
                .map(tp -> (BodyTileParams) tp)
                .map(tileParams -> tileParams.body.text)
                .orElse("") : excerpt;
    }

    /**
     * Tells the previously shown article view that it is going away when another page is selected.
     */
    private ViewPager.SimpleOnPageChangeListener articlePageChangeListener =
            new ViewPager.SimpleOnPageChangeListener() {
                // The page shown before the current selection; -1 until the first scroll callback
                // records the starting page.
                int lastPosition = -1;

                @Override
                public void onPageScrolled(final int position, final float positionOffset,
                        final int positionOffsetPixels) {
                    // Only the first scroll seeds lastPosition, so a later selection knows which
                    // page was visible before it.
                    if (lastPosition == -1) {
                        lastPosition = position;
                    }
                }

                @Override
                public void onPageSelected(final int position) {
                    // Reselecting the same page does nothing. Otherwise the old page, if its view
                    // is still in the pager and has container info, is told it will disappear
                    // before lastPosition moves on.
                    if (lastPosition != position) {
                        TAUSArticleActivity.this.getArticleViewForPosition(lastPosition)
                                .ifPresent(articleView -> articleView.willDisappear());
                        lastPosition = position;
                    }
                }
            };

    /**
     * The article's original source, which the older view's container info carried: its vendor
     * extensions' (empty when it has none), as the article view reads it.
     */
    private static String getOriginalSource(final ArticleView view) {
        final Article article = view.getArticle();
        // A view with no article attached yet also yields an empty source.
        return article != null && article.getVendorExtensions() instanceof TAUSVendorExtensions
                ? ((TAUSVendorExtensions) article.getVendorExtensions()).originalSource : "";
    }

    @Override
    protected void barLogoImageLoadError(LogoImageView barLogoImageView) {
        // When the bar logo fails to load, the toolbar logo is loaded again through
        // loadDefaultHeader.
        loadDefaultHeader();
    }

    private void handleNetworkConnection(final NetworkData networkData, final ArticleView view) {
        // Only the available case is acted on: losing the connection leaves the page unchanged,
        // and null children are skipped.
        if (view != null && networkData.isAvailable()) {
            view.showNetworkAvailable();
        }
    }

    private void loadDefaultHeader() {
        View toolbarLogo;
        toolbarLogo = toolbar.findViewById(R.id.logo);

        // Assumes the toolbar's logo view is a LogoImageView; the cast throws otherwise.
        LogoImageView render = (LogoImageView) toolbarLogo;
        // No specific image is passed, so the choice of header is left to ImageUtils.
        ImageUtils.loadHeaderImage(this, imageUriTransformer, render, Optional.empty());
    }

    @Override
    protected ArticleMetadata createArticleMetadataByArticle(final Article article) {
        // Starts from the base metadata and overwrites only the excerpt and the authors, which may
        // be null for a single ZalneTorTileParams article.
        final ArticleMetadata articleMetadata = super.createArticleMetadataByArticle(article);
        articleMetadata.setExcerpt(getArticleExcerpt(article));
        articleMetadata.setAuthors(getArticleAuthors(article));
        return articleMetadata;
    }

    @Override
    protected ArticleView createArticleViewInstance(final String articleId,
            final Consumer<Article> articleAttachedCallback, final String screenName, final String domain) {
        // Errors reported by the view are only logged with their stack trace under TAG.
        return new ArticleView(this, articleId, articleAttachedCallback, throwable -> Log
                .e(TAG, Log.getStackTraceString(throwable)), screenName, domain);
    }

    public Optional<ArticleView> getArticleViewForPosition(final int position) {

        // Pages are found by a tag equal to their position. A missing page, or a view without
        // container info, gives an empty Optional, and the tagged child must be an ArticleView for
        // the cast to succeed.
        return Optional.of(viewPager)
                .map(pager -> pager.findViewWithTag(position))
                .map(pageView -> (ArticleView) pageView)
                .filter(articleView -> articleView.getContainerInfo() != null);
    }

    public BarStyle getBarStyle() {
        return barStyle;
    }

    public String getCollectionKey() {
        // Read from the launching intent on each call; null when the extra was not supplied.
        return getIntent().getStringExtra("collection_key");
    }

    public String getCollectionName() {
        return getIntent().getStringExtra("collection_name");
    }

    public Optional<ArticleView> getCurrentArticleView() {
        // Uses the same tag lookup, so it is empty when the current page has no container info.
        return getArticleViewForPosition(viewPager.getCurrentItem());
    }

    public float getCurrentScale() {
        return textScaleCycler.getCurrentScale();
    }

    public void goHome() {
        // Home from the logo or the navigation icon behaves exactly like back, including its
        // analytics event.
        onBackPressed();
    }

    public void handleNetworkConnection(final NetworkData networkData) {
        // Visits only the pages the pager currently holds as children, and casts each one to
        // ArticleView.
        for (int i = 0; i < viewPager.getChildCount(); ++i) {
            handleNetworkConnection(networkData, (ArticleView) viewPager.getChildAt(i));
        }
    }

    @Override
    public void onBackPressed() {
        // The back event is sent only when the current page has container info, while finish runs
        // in every case.
        getCurrentArticleView().ifPresent(view -> {

            // Author, id, title and type come from the page's container info, the publish date is
            // converted by DateUtils.getTimeStamp, and the source comes from the article's vendor
            // extensions.
            eventBus.send(new AnalyticActionBackEvent.Builder()
                    .fromArticle(true)
                    .pageInfoSection(view != null ? getScreenName() : "")
                    .articleAnalyticInfo(view == null ? null : new ArticleAnalyticInfo.Builder()
                            .articleAuthors(view.getContainerInfo().authors)
                            .articleId(view.getContainerInfo().id)
                            .articleName(view.getContainerInfo().title)
                            .publishDate(DateUtils.getTimeStamp(view.getContainerInfo().publishDate))
                            .originalSource(
                                    getOriginalSource(view))
                            .articleType(view.getContainerInfo().type)
                            .build())
                    .build());

        });

        // Closes the screen directly instead of calling super, so the base activity's back
        // handling does not run.
        finish();
    }

    /**
     * Detect orientation changes.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Signals the orientation manager after the base class has handled the new configuration.
        orientationManager.send();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TAUSApp) getApplication()).component().inject(this);
        // The base class's toolbar field is filled from the layout here before it becomes the
        // support action bar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setOverflowIcon(
                ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_action_overflow));
        setSupportActionBar(toolbar);

        final Bundle extras = getIntent().getExtras();
        // extras is taken as non-null, which the suppressed warning covers; a missing bar_style
        // leads to a null style and the default header.
        final String barStyleJson = extras.getString("bar_style");
        barStyle = ((TAUSApp) getApplicationContext()).component().gson()
                .fromJson(barStyleJson, BarStyle.class);
        if (barStyle == null) {
            loadDefaultHeader();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        final ImageView logo = (ImageView) findViewById(R.id.logo);
        final TextView barTitle = (TextView) findViewById(R.id.bar_title);

        logo.setOnClickListener(v -> goHome());
        Drawable nav_icon = toolbar.getNavigationIcon();
        // Expects the toolbar to already have a navigation icon, since that drawable is tinted
        // directly.
        DrawableCompat.setTint(nav_icon, getResources().getColor(R.color.text_primary_inverse));

        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // Tablets are locked to portrait and leave the bar title unset, while phones show the
        // screen name, decoded from HTML, when it is not blank.
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (!TextUtils.isBlank(getScreenName())) {
                barTitle.setText(Html.fromHtml(getScreenName()));
            }
        }

        toolbar.setNavigationOnClickListener(v -> goHome());
        // Registered in onCreate, so a page swap afterwards tells the page being left that it will
        // disappear.
        viewPager.addOnPageChangeListener(articlePageChangeListener);
        // Network changes reach every article page while the screen lives; onDestroy unsubscribes.
        networkSubscription = networkReceiver.networkEvents().subscribe(NetworkConnectionAction.create(this));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.article_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Base teardown runs first, and then the network subscription is released so no further
        // events reach this activity.
        super.onDestroy();

        // Unregister network events receiver.
        if (networkSubscription != null) {
            networkSubscription.unsubscribe();
            networkSubscription = null;
        }

        // remove the instance of this from view pager in order to prevent any leaks of this
        viewPager.setAdapter(null);
        viewPager = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the settings item is handled here: an analytics event is sent before the settings
        // screen opens. Every item still goes to the base handler, whose result is returned.
        if (item.getItemId() == R.id.menu_settings) {
            eventBus.send(new AnalyticActionMenuOpenEvent.Builder()
                    .actionName("settings")
                    .build());
            startActivity(new Intent(this, SettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the latest known network state to every held page each time the screen resumes,
        // separately from the subscription.
        handleNetworkConnection(NetworkUtils.getLatestNetworkData(this));
    }

    @Override
    protected void sendScreenEvent(final ContainerInfo containerInfo, final int delta) {
        // Info without container data is ignored. Section and screen name both use the intent's
        // collection name, and the original source is read from whichever page is current, or is
        // empty when that page has no container info.
        if (containerInfo != null) {

            eventBus.send(new AnalyticArticleloadStateEvent.Builder()
                    .sectionName(getCollectionName())
                    .articleAnalyticInfo(new ArticleAnalyticInfo.Builder()
                            .articleId(containerInfo.id)
                            .articleAuthors(containerInfo.authors)
                            .publishDate(DateUtils.getTimeStamp(containerInfo.publishDate))
                            .articleName(containerInfo.title)
                            .articleType(containerInfo.type)
                            .originalSource(getCurrentArticleView().map(TAUSArticleActivity::getOriginalSource).orElse(""))
                            .build())
                    .screenName(getCollectionName())
                    .build());

        }
    }

    public void toggleSaveCurrentArticle() {
        // Save toggling is left entirely to the base class's handleSaveAction.
        handleSaveAction();
    }

    public void toggleTextSize(float widthMultiplier) {
        // The multiplier is passed to the text scale cycler, whose resulting scale getCurrentScale
        // reports.
        textScaleCycler.call(widthMultiplier);
    }

    public void triggerScreenEvent() {
        // Unlike getCurrentArticleView, this lookup has no container-info filter, so the null
        // check in sendScreenEvent decides; delta is always 0 from here.
        final ArticleView articleView = (ArticleView) viewPager.findViewWithTag(
                viewPager.getCurrentItem());
        if (articleView != null) {
            sendScreenEvent(articleView.getContainerInfo(), 0);
        }
    }
}
