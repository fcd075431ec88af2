/*
 * Keeps the window chrome in step with a tabbed ViewPager. As pages scroll, it blends the toolbar,
 * tab-bar and status-bar colours between neighbouring pages. When a page is selected, it applies
 * that page's tab text style, indicator colour, background image, logo or title, and colours. All
 * per-page data arrives as parallel arrays indexed by page position, so every array needs an entry
 * for each page shown. The constructor pulls appConfig from the application component, which the
 * logo method later needs for its fallback tint, and setInitialPage applies the same styling as
 * onPageSelected.
 */
package com.sylavel.newskit.ui.collection;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.google.android.material.tabs.TabLayout;
import com.news.screens.AppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.R;

import io.reactivex.functions.Consumer;

@Deprecated
public class CollectionTabOnPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
    /**
     * Minimum pixel movement between two consecutive scroll callbacks before the colours are
     * re-blended. Going from 100 to 102 pixels (difference 2) is skipped, while going from 100 to
     * 103 recolours.
     */
    public static final int TRANSITION_OFFSET = 2;
    private final Activity context;
    private final Toolbar toolbar;
    private final TabLayoutStyleableText tabs;
    private final ViewPager viewPager;
    private final int[] statusBars;
    private final int[] indicators;
    private final int[] backgroundColors;
    private final String[] backgroundImages;
    private final String[] titles;
    /**
     * Pixel offset seen by the previous onPageScrolled call. It is reset to 0 on page selection so
     * the next drag starts from a fresh reference.
     */
    private int lastPageScrollOffset;
    private final BarStyle[] barStyles;
    private final Optional<String> defaultLogo;
    private final ImageLoader imageLoader;
    private final View tabBarColorBackground;
    private final ImageView tabBarImageBackground;
    /**
     * The background animator currently running, if any, kept so it can be cancelled before
     * another page's image starts.
     */
    private TabImageBackgroundAnimator tabImageBackgroundAnimator;
    private Consumer<Integer> onPageSelectedCallback;
    /**
     * Applied to the page title only when no logo is shown; it is the identity unless replaced
     * through setTitleTransformer.
     */
    private TheaterPagerListener.TitleTransformer transformer;
    /**
     * Set by the members injector during construction and read when tinting the toolbar.
     */
    protected AppConfig appConfig;

    public CollectionTabOnPageChangeListener(final Activity context,
                                             final Toolbar toolbar,
                                             final View tabBarColorBackground,
                                             final ImageView tabBarImageBackground,
                                             final TabLayoutStyleableText tabs,
                                             final ViewPager viewPager,
                                             final int[] statusBars,
                                             final int[] indicators,
                                             final int[] backgroundColors,
                                             final String[] backgroundImages,
                                             BarStyle[] barStyles,
                                             String[] titles,
                                             Optional<String> defaultLogo, ImageLoader imageLoader) {
        super(tabs);
        this.context = context;
        ((NKApp) context.getApplication()).component().inject(this);
        this.toolbar = toolbar;
        this.tabBarColorBackground = tabBarColorBackground;
        this.tabBarImageBackground = tabBarImageBackground;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.statusBars = statusBars;
        this.indicators = indicators;
        this.backgroundColors = backgroundColors;
        this.backgroundImages = backgroundImages;
        this.titles = titles;
        lastPageScrollOffset = 0;
        this.barStyles = barStyles;
        this.defaultLogo = defaultLogo;
        this.imageLoader = imageLoader;

        transformer = title -> title;
    }

    /**
     * Linear per-channel mix in which ratio is the weight of color1. For example, color1 (200,0,0)
     * and color2 (0,0,100) at ratio 0.25 give red 200*0.25=50 and blue 100*0.75=75. Fractions are
     * truncated by the int cast, and the result is fully opaque because alpha is not carried over.
     */
    private int blendColors(   int color1,   int color2,   float ratio) {
        float i_ratio = 1 - ratio;
        return Color.rgb( (int)((Color.red( color1   ) * ratio) + (Color.red( color2   ) * i_ratio)),
                (int)((Color.green( color1   ) * ratio) + (Color.green( color2   ) * i_ratio)),
                (int)((Color.blue( color1   ) * ratio) + (Color.blue( color2   ) * i_ratio)));
    }

    /**
     * Tints every icon in the toolbar with a MULTIPLY filter, so white icons take the colour while
     * dark areas stay dark. It also sets the title and subtitle text to the same colour.
     */
    public static void colorizeToolbar(Toolbar toolbar, int color) {
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            colorizeToolbarView(toolbar.getChildAt(i), colorFilter);
        }
        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
    }

    /**
     * Walks the view tree: an ImageButton gets its drawable filtered, a TextView its compound
     * drawables with null slots skipped, and any other ViewGroup is recursed into. All other views
     * are left alone.
     */
    private static void colorizeToolbarView(View toolbarView, PorterDuffColorFilter colorFilter) {
        if (toolbarView instanceof ImageButton) {
            ((ImageButton) toolbarView).getDrawable().setColorFilter(colorFilter);
        } else if (toolbarView instanceof TextView) {
            Drawable[] drawables = ((TextView) toolbarView).getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.setColorFilter(colorFilter);
                }
            }
        } else if (toolbarView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) toolbarView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                colorizeToolbarView(child, colorFilter);
            }
        }
    }

    private void updateImageBackground(int position) {
        // Cancel first so an earlier page's animation cannot finish after, and over, the new one.
        if (tabImageBackgroundAnimator != null) {
            tabImageBackgroundAnimator.cancel();
            tabImageBackgroundAnimator = null;
        }

        String nextBackgroundImage = backgroundImages[position];
        // A page without an image starts no new animator.
        if (nextBackgroundImage != null) {
            tabImageBackgroundAnimator = new TabImageBackgroundAnimator(tabBarImageBackground);
            tabImageBackgroundAnimator.start(nextBackgroundImage);
        }
    }

    public void addOnPageSelectedCallback(final Consumer<Integer> onPageSelectedCallback) {
        this.onPageSelectedCallback = onPageSelectedCallback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The last page has no following page to blend towards, so only the reference offset is
        // updated. statusBars is also indexed with position + 1, so it must be at least as long as
        // backgroundColors.
        if (position < (backgroundColors.length - 1)) {
            final int nextBackgroundColor = backgroundColors[position + 1];
            final int currentBackgroundColor = backgroundColors[position];

            final int nextStatusBarColor = statusBars[position + 1];
            final int currentStatusBarColor = statusBars[position];

            // The threshold compares against the previous callback, not the last recolour, because
            // lastPageScrollOffset is updated on every call.
            if (Math.abs(lastPageScrollOffset - positionOffsetPixels) > TRANSITION_OFFSET) {
                // The next page's colour is weighted by positionOffset: at 0 the current page's
                // colour shows, at 0.5 an even mix, and near 1 almost the next page's colour.
                setWindowColor(blendColors(nextBackgroundColor, currentBackgroundColor, positionOffset),
                        blendColors(nextStatusBarColor, currentStatusBarColor, positionOffset));
            }
        }
        lastPageScrollOffset = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        lastPageScrollOffset = 0;
        if (onPageSelectedCallback!=null) {
            // Any exception from the callback is swallowed so the styling below still runs for the
            // selected page.
            try {
                onPageSelectedCallback.accept(position);
            } catch (Exception e) {
                // ignore - nothing to do
            }
        }
        // Applies the selected page's styling. The final setWindowColor snaps to the exact page
        // colours, replacing any partial blend left from scrolling.
        tabs.setupTabTextStyle(barStyles, position);
        tabs.setSelectedTabIndicatorColor(indicators[position]);
        updateImageBackground(position);
        updateToolbarLogo(barStyles[position], titles[position]);
        setWindowColor(backgroundColors[position], statusBars[position]);
    }

    /**
     * ViewPager reports onPageSelected only when the item actually changes, so the styling is
     * applied here directly as well. This covers an initial page that is already current.
     */
    public void setInitialPage(int initialPage) {
        viewPager.setCurrentItem(initialPage);
        setWindowColor(backgroundColors[initialPage], statusBars[initialPage]);
        tabs.setupTabTextStyle(barStyles, initialPage);
        tabs.setSelectedTabIndicatorColor(indicators[initialPage]);
        updateImageBackground(initialPage);
        updateToolbarLogo(barStyles[initialPage], titles[initialPage]);
    }

    public void setTitleTransformer(final TheaterPagerListener.TitleTransformer transformer) {
        this.transformer = transformer;
    }

    public void setWindowColor(int toolbarColor, int statusBarColor) {
        toolbar.setBackgroundColor(toolbarColor);
        tabBarColorBackground.setBackgroundColor(toolbarColor);
        // Status bar colouring needs API 21; on older versions only the toolbar and tab bar are
        // coloured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getWindow().setStatusBarColor(statusBarColor);
        }
    }

    public void updateToolbarLogo(final BarStyle barStyle, final String title) {
        // The logo view is looked up in the activity on every call, so the activity layout must
        // contain logo_header.
        final ImageView logoHeader = (ImageView) context.findViewById(R.id.logo_header);

        // Show the style's logo (or the default one); fall back to a text title when there is none
        Optional.ofNullable(barStyle)
                .map(BarStyle::getImageUrl)
                .or(() -> defaultLogo)
                .executeIfPresent(logo -> {
                    // With an image, the toolbar title is cleared so only the logo shows.
                    logoHeader.setVisibility(View.VISIBLE);
                    imageLoader.loadInto(new Image(logo), logoHeader);
                    toolbar.setTitle(null);
                })
                .executeIfAbsent(() -> {
                    logoHeader.setImageDrawable(null);
                    logoHeader.setVisibility(View.GONE);
                    // The text title, passed through the transformer, is used when neither the
                    // style nor the default logo supplies an image.
                    toolbar.setTitle(transformer.apply(title));
                });

        // Tinting is posted so it runs after the title and logo changes above have reached the
        // toolbar's child views. The colour is the tab text style colour parsed as a colour
        // string, or the app's default accent colour when the style or its colour is missing.
        toolbar.post(() -> colorizeToolbar(toolbar,
                Optional.ofNullable(barStyle)
                    .map(BarStyle::getTabTextStyle)
                    .map(font -> font.getColor())
                    .map(Color::parseColor)
                    .orElse(appConfig.getDefaultAccentColor())));
    }
}
