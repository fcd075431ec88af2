/*
 * Recolors a toolbar and the status bar as a ViewPager moves between screens, using each screen's
 * bar style looked up by its id, and swaps the toolbar's header logo or title to match. While a
 * page is dragged, onPageScrolled blends the current and next screen's primary and dark colors by
 * the scroll fraction. On selection, onPageSelected resets the scroll tracking, runs the optional
 * callback, then applies the chosen screen's colors, logo and accent tint. screenIds and titles
 * are read as parallel lists indexed by page position. Every color lookup goes through
 * ColorStyleHelper against the shared colorStyles map, falling back to app config defaults.
 */
package com.news.screens.ui.theater;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import com.annimon.stream.Optional;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class TheaterPagerListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * Minimum change in pixel offset between two consecutive scroll callbacks before colors are
     * recomputed, so a move from 100 to 102 px is skipped while 100 to 103 px recolors.
     */
    public static final int TRANSITION_OFFSET = 2;

    private final Activity activity;
    private final Toolbar toolbar;

    private final List<String> screenIds;
    private final List<String> titles;
    private final ImageLoader imageLoader;
    /**
     * Receives the selected position; may be null, and any exception it throws is logged and does
     * not stop the selection handling.
     */
    private final Consumer<Integer> onPageSelectedCallback;
    private final BarStyleManager barStyleManager;
    private final SKAppConfig appConfig;

    /**
     * Keyed by ColorStyle identifier; setColorStylesList refills this same instance, which every
     * color lookup reads.
     */
    protected Map<String, ColorStyle> colorStyles;
    /**
     * Pixel offset seen on the previous onPageScrolled call, reset to 0 when a page is selected.
     */
    private int lastPageScrollOffset;

    /**
     * Identity by default, so titles show unchanged until a transformer is set.
     */
    private TitleTransformer transformer = title -> title;

    protected final ColorStyleHelper colorStyleHelper;

    public TheaterPagerListener(final Activity activity,
                                final Toolbar toolbar,
                                final BarStyleManager barStyleManager,
                                final List<String> screenIds,
                                final List<String> titles,
                                final Map<String, ColorStyle> colorStyles,
                                final ImageLoader imageLoader,
                                final SKAppConfig appConfig,
                                final ColorStyleHelper colorStyleHelper,
                                final Consumer<Integer> onPageSelectedCallback) {

        this.activity = activity;
        this.toolbar = toolbar;
        this.screenIds = screenIds;
        this.imageLoader = imageLoader;
        this.appConfig = appConfig;
        this.barStyleManager = barStyleManager;
        this.titles = titles;
        this.colorStyles = colorStyles;
        this.colorStyleHelper = colorStyleHelper;
        this.onPageSelectedCallback = onPageSelectedCallback;
    }

    /**
     * MULTIPLY tints the icons, scaling each drawable's channels by the color's, so a white icon
     * takes the color exactly and a black one stays black; title and subtitle text get the plain
     * color.
     */
    public static void colorizeToolbar(Toolbar toolbar, int color) {
        PorterDuffColorFilter logo = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            colorizeToolbarView(child, logo);
        }

        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
    }

    /**
     * ImageButton is tested before ViewGroup because it is not a container; a TextView's compound
     * drawables come back as a four-slot array whose empty sides are null, hence the check; any
     * other ViewGroup is walked recursively.
     */
    private static void colorizeToolbarView(View view, PorterDuffColorFilter logo) {
        if (view instanceof ImageButton) {
            ImageButton btn = (ImageButton) view;
            btn.getDrawable().setColorFilter(logo);
        } else if (view instanceof TextView) {
            Drawable[] compoundDrawables = ((TextView) view).getCompoundDrawables();
            for (Drawable drawable : compoundDrawables) {
                if (drawable != null)
                    drawable.setColorFilter(logo);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int j = 0; j < group.getChildCount(); j++) {
                View child = group.getChildAt(j);
                colorizeToolbarView(child, logo);
            }
        }
    }

    /**
     * The logo view is made visible and the toolbar title cleared right after the load is
     * requested; if the loader reports failure, handleAbsentToolbarLogo hides the view again and
     * restores the title.
     */
    private void loadToolbarLogo(String title, ImageView logoHeader, String headerImageUrl) {
        imageLoader.loadInto(new Image(headerImageUrl), logoHeader, new ImageLoader.CallBack() {
            @Override
            public void onSuccess() {
                handleLoadSuccessfullyToolbarLogo(title, logoHeader);
            }

            @Override
            public void onFailure() {
                handleAbsentToolbarLogo(title, logoHeader);
            }
        });
        logoHeader.setVisibility(View.VISIBLE);
        toolbar.setTitle(null);
    }

    /**
     * Positions past the end of screenIds are ignored. Window colors are always set, using
     * defaults when the screen has no bar style, but the logo and accent are only updated when a
     * style exists; a missing title becomes an empty string.
     */
    private void setupBarStyle(int position) {
        if (position >= screenIds.size()) return;
        final String screenId = screenIds.get(position);
        final Optional<BarStyle> barStyle = getBarStyleForScreen(screenId);
        setWindowColor(barStyle.map(this::obtainPrimaryColor).orElse(appConfig.getDefaultPrimaryColor()),
                barStyle.map(this::obtainPrimaryDarkColor).orElse(appConfig.getDefaultPrimaryDarkColor()));
        if (barStyle.isPresent()) {
            final String title = titles.size() > position ? titles.get(position) : "";
            updateToolbarLogo(barStyle.get(), title);
        }
    }

    /**
     * Same work as setupBarStyle for a style supplied directly rather than found by screen id,
     * with the logo updated before the colors.
     */
    public void applyBarStyle(final BarStyle barStyle, final String title) {
        updateToolbarLogo(barStyle, title);
        setWindowColor(
                Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(),
                        colorStyles)).orElse(appConfig.getDefaultPrimaryColor()),
                Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(),
                        colorStyles)).orElse(appConfig.getDefaultPrimaryDarkColor()));
    }

    /**
     * Returns whatever ColorStyleHelper resolves, possibly null; callers wrap the result and
     * substitute the configured default.
     */
    public Integer obtainPrimaryColor(BarStyle theaterBarStyle) {
        return colorStyleHelper.obtainColor(theaterBarStyle.getPrimaryColor(), theaterBarStyle.getPrimaryColorID(),
                colorStyles);
    }

    /**
     * Linear mix per RGB channel with positionOffset weighting leftColor, e.g. left red 255, right
     * red 0 at 0.25 gives (int) 63.75 = 63; the result is always fully opaque since alpha is
     * dropped.
     */
    protected int blendColors(int leftColor, int rightColor, float positionOffset) {
        float inverseOffset = 1f - positionOffset;
        int r = (int) (Color.red(leftColor) * positionOffset + Color.red(rightColor) * inverseOffset);
        int g = (int) (Color.green(leftColor) * positionOffset + Color.green(rightColor) * inverseOffset);
        int b = (int) (Color.blue(leftColor) * positionOffset + Color.blue(rightColor) * inverseOffset);
        return Color.rgb(r, g, b);
    }

    public Integer obtainPrimaryColorForBar(BarStyle theaterBarStyle) {
        return colorStyleHelper.obtainColor(theaterBarStyle.getPrimaryColor(), theaterBarStyle.getPrimaryColorID(),
                colorStyles);
    }

    public Integer obtainPrimaryDarkColor(BarStyle theaterBarStyle) {
        return colorStyleHelper.obtainColor(theaterBarStyle.getPrimaryColorDark(), theaterBarStyle.getPrimaryColorDarkID(),
                colorStyles);
    }

    public Integer obtainPrimaryDarkColorForBar(BarStyle theaterBarStyle) {
        return colorStyleHelper.obtainColor(theaterBarStyle.getPrimaryColorDark(), theaterBarStyle.getPrimaryColorDarkID(),
                colorStyles);
    }

    public Integer obtainPrimaryColorFor(BarStyle barStyle) {
        return colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles);
    }

    public Integer obtainPrimaryDarkColorFor(BarStyle barStyle) {
        return colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles);
    }

    public SKAppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * A null from the manager becomes an empty Optional, which callers turn into default colors.
     */
    protected Optional<BarStyle> getBarStyleForScreen(final String screenId) {
        return Optional.ofNullable(barStyleManager.getBarStyle(screenId));
    }

    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public int getLastPageScrollOffset() {
        return lastPageScrollOffset;
    }

    public Consumer<Integer> getOnPageSelectedCallback() {
        return onPageSelectedCallback;
    }

    public List<String> getScreenIds() {
        return screenIds;
    }

    public List<String> getTitles() {
        return titles;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TitleTransformer getTransformer() {
        return transformer;
    }

    /**
     * A null style leaves the current toolbar tint in place.
     */
    public void applyAccentColor(BarStyle barStyle) {
        if (barStyle != null) {
            final int defaultAccentColor = Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles))
                    .orElse(appConfig.getDefaultAccentColor());
            colorizeToolbar(toolbar, defaultAccentColor);
        }
    }

    /**
     * Clears the image as well as hiding the view, and shows the title through the transformer.
     */
    protected void handleAbsentToolbarLogo(String title, ImageView logoHeader) {
        logoHeader.setVisibility(View.GONE);
        logoHeader.setImageDrawable(null);
        toolbar.setTitle(transformer.apply(title));

    }

    /**
     * headerImageUrl must be non-null because it is trimmed; a blank or whitespace-only URL is
     * treated as no logo.
     */
    public void setToolbarLogo(String title, ImageView logoHeader, String headerImageUrl) {
        if (TextUtils.isEmpty(headerImageUrl.trim())) {
            handleAbsentToolbarLogo(title, logoHeader);
        } else {
            loadToolbarLogo(title, logoHeader, headerImageUrl);
        }
    }

    public void handleMissingToolbarLogo(String title, ImageView logoHeader) {
        handleAbsentToolbarLogo(title, logoHeader);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The last page has no next screen to blend toward, and tiny pixel changes are skipped to
        // avoid recoloring on every frame.
        if (position < screenIds.size() - 1 && Math.abs(lastPageScrollOffset - positionOffsetPixels) > TRANSITION_OFFSET) {

            final String currentId = screenIds.get(position);
            final String nextId = screenIds.get(position + 1);

            final Optional<BarStyle> nextBarStyle = getBarStyleForScreen(nextId);
            final Optional<BarStyle> currentBarStyle = getBarStyleForScreen(currentId);

            int nextPrimaryColor = nextBarStyle.map(bar -> obtainPrimaryColorFor(bar)).orElse(appConfig.getDefaultPrimaryColor());
            int nextPrimaryDarkColor = nextBarStyle.map(bar -> obtainPrimaryDarkColorFor(bar)).orElse(appConfig.getDefaultPrimaryDarkColor());

            int primaryColor = currentBarStyle.map(bar -> obtainPrimaryColorFor(bar)).orElse(appConfig.getDefaultPrimaryColor());
            int primaryDarkColor = currentBarStyle.map(bar -> obtainPrimaryDarkColorFor(bar)).orElse(appConfig.getDefaultPrimaryDarkColor());

            // The next screen's color is the weighted side, so offset 0 shows the current screen's
            // colors, 0.5 an even mix, and values near 1 almost the next screen's.
            setWindowColor(blendColors(nextPrimaryColor, primaryColor, positionOffset),
                    blendColors(nextPrimaryDarkColor, primaryDarkColor, positionOffset));
        }
        // Updated even when no recolor happened, so the threshold compares consecutive callbacks
        // rather than movement since the last recolor.
        lastPageScrollOffset = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The first scroll callback after a selection is compared against 0.
        lastPageScrollOffset = 0;
        if (screenIds.size() < position) return;

        if (onPageSelectedCallback != null) {
            try {
                // Consumer.accept declares a checked Exception, so it is caught and logged at
                // debug level; the callback runs before the new bar style is applied.
                onPageSelectedCallback.accept(position);
            } catch (Exception ex) {
                timber.log.Timber.d(ex);
            }
        }

        setupBarStyle(position);
    }

    /**
     * Cleared and refilled in place so the map instance stays shared; when two entries share an
     * identifier the later one wins.
     */
    public void setColorStylesList(final List<ColorStyle> colors) {
        colorStyles.clear();
        for (ColorStyle colorStyle : colors) {
            colorStyles.put(colorStyle.identifier, colorStyle);
        }
    }

    /**
     * Applies the style for the given page without running the selection callback or touching the
     * scroll offset.
     */
    public void setInitialPage(final int currentPage) {
        setupBarStyle(currentPage);
    }

    public void setLastPageScrollOffset(int lastPageScrollOffset) {
        this.lastPageScrollOffset = lastPageScrollOffset;
    }

    public void setTitleTransformer(TitleTransformer transformer) {
        this.transformer = transformer;
    }

    // used as a publicly-facing alias for setTitleTransformer
    public void setTransformer(TitleTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * The toolbar background is always set; the status bar color is only set on Lollipop and
     * later, where that window API exists.
     */
    protected void setWindowColor(final int primaryColor, final int primaryDarkColor) {
        toolbar.setBackgroundColor(primaryColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(primaryDarkColor);
        }
    }

    /**
     * The logo view is looked up in the activity on each call. The style's own image URL wins, and
     * the default bar style's URL is used only when the style or its URL is null; exactly one of
     * setToolbarLogo and handleMissingToolbarLogo runs. The accent tint is posted to the toolbar,
     * so it runs later on the UI thread rather than inside this call.
     */
    protected void updateToolbarLogo(BarStyle barStyle, String title) {
        final ImageView logoHeader = activity.findViewById(R.id.logo_header);
        final Optional<BarStyle> defaultBarStyle = Optional.ofNullable(barStyleManager.getDefault());

        final Optional<String> defaultLogoUrl = defaultBarStyle
                .map(BarStyle::getImageUrl);
        final Optional<String> logoUrl = Optional.ofNullable(barStyle)
                .map(BarStyle::getImageUrl)
                .or(() -> defaultLogoUrl);

        logoUrl.executeIfPresent(headerUrl -> setToolbarLogo(title, logoHeader, headerUrl));
        logoUrl.executeIfAbsent(() -> handleMissingToolbarLogo(title, logoHeader));
        toolbar.post(() -> applyAccentColor(barStyle));
    }

    /**
     * Called from the image loader's success callback; does nothing here, so subclasses can
     * override it to react to a loaded logo.
     */
    protected void handleLoadSuccessfullyToolbarLogo(String title, ImageView loadHeader) {

    }

    /**
     * Applied to a title only when it is shown as toolbar text instead of a logo.
     */
    public interface TitleTransformer {
        String apply(String title);
    }
}
