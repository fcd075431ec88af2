/*
 * Restyles a theater pager's tab strip each time a page becomes current, both for the initial page
 * and for every later selection. The tab text style and selected-tab indicator color come from the
 * current screen's bar style. The screen's bar background image URL, if present, is handed to a
 * fresh animator on the tab bar image view. The window color is also copied onto a separate tab
 * bar color view. The tabs, color view and image view are all optional, and each step is skipped
 * when its view is null.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class TheaterWithTabsListener extends TheaterPagerListener {

    /**
     * These three views are optional; every use checks for null first, so a layout without tabs or
     * a tab bar image still works.
     */
    private final TabLayoutStyleableText tabs;
    private final View tabBarColor;
    private final ImageView tabBarImage;
    /**
     * Holds at most one live animator, which is replaced on every page change and left null when
     * the current screen has no background image.
     */
    private TabImageBackgroundAnimator tabImageBackgroundAnimator;

    public TheaterWithTabsListener(Activity activity, Toolbar toolbar, BarStyleManager barStyleManager,
            List<String> pageIds, List<String> pageTitles, Map<String, ColorStyle> colorStyles,
            ImageLoader imageLoader, NKAppConfig appConfig, ColorStyleHelper colorStyleHelper,
            Consumer<Integer> analytics, TabLayoutStyleableText tabs, View tabBarColor, ImageView tabBarImage) {

        super(activity, toolbar, barStyleManager, pageIds, pageTitles, colorStyles,
                imageLoader, appConfig, colorStyleHelper, analytics);

        this.tabs = tabs;
        this.tabBarColor = tabBarColor;
        this.tabBarImage = tabBarImage;
    }

    /**
     * Both onPageSelected and setInitialPage route here, so the first page shown gets the same tab
     * styling as pages reached by swiping.
     */
    private void setupPage(int position) {
        if (tabs != null) {
            updateTabs(position);
        }

        if (tabBarImage != null) {
            updateToolbarImageBackground(position);
        }
    }

    @Override
    protected void setWindowColor(int color, int darkColor) {
        // The tab bar color view receives only the light color; darkColor is used solely by the
        // base class.
        super.setWindowColor(color, darkColor);

        if (tabBarColor != null) {
            tabBarColor.setBackgroundColor(color);
        }
    }

    private void updateTabs(int position) {
        // Guards direct calls; through setupPage this branch never runs because tabs is checked
        // there too.
        if (tabs == null) {
            timber.log.Timber.w("updateTabs called with a null tabs, skipping.");
            return;
        }

        tabs.setupTabTextStyle(getBarStyleManager(), colorStyleHelper, getScreenIds(),
                colorStyles, position);

        // Position indexes the screen id list, so it must be in range. For example, position 2
        // looks up getScreenIds().get(2); if that screen has no bar style, the app's default
        // accent color is used.
        int color = getBarStyleForScreen(getScreenIds().get(position))
                .map(this::resolveAccentColor)
                .orElse(getAppConfig().getDefaultAccentColor());

        tabs.setSelectedTabIndicatorColor(color);
    }

    /**
     * Passes both the literal accent color and its color id, together with the shared colorStyles
     * map, to the helper that picks the final value.
     */
    public Integer resolveAccentColor(BarStyle barStyle) {
        return colorStyleHelper
                .obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles);
    }

    private void updateToolbarImageBackground(int position) {
        // The old animator is cancelled and cleared before anything else, even when the new page
        // has no image, so the previous page's animation never keeps running.
        if (tabImageBackgroundAnimator != null) {
            tabImageBackgroundAnimator.cancel();
            tabImageBackgroundAnimator = null;
        }

        // An absent bar style, background image or URL each collapse to null here.
        String backgroundImageUrl = getBarStyleForScreen(getScreenIds().get(position))
                .map(barStyle -> barStyle.getBackgroundImage())
                .map(image -> image.getUrl())
                .orElse(null);

        if (backgroundImageUrl != null && tabBarImage != null) {
            tabImageBackgroundAnimator = new TabImageBackgroundAnimator(tabBarImage);
            tabImageBackgroundAnimator.start(backgroundImageUrl);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The base listener handles the selection first, then the tab views are restyled for the
        // new position.
        super.onPageSelected(position);

        setupPage(position);
    }

    @Override
    public void setInitialPage(int page) {
        super.setInitialPage(page);

        setupPage(page);
    }
}
