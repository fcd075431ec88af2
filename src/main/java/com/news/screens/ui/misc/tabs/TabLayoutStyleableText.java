/*
 * Styles the text of Material tabs whose custom views come from setupWithTitles, which has to run
 * first: it inflates a tab_item view per tab, sets the title and hides dividers. The
 * setupTabTextStyle overloads then find each tab's R.id.text view and pass it to
 * applyTabTextStyle. Every tab is styled first as unselected, and then the chosen tab is styled
 * again as selected, so its selected styling wins. Styles come either from a BarStyleManager
 * looked up by header title or from an array indexed by tab position. Colour, font and size each
 * fall back to a resource colour, bold default or resource dimension when the style leaves them
 * null.
 */
package com.news.screens.ui.misc.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.news.screens.R;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.TabTextStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import java.util.List;
import java.util.Map;

public class TabLayoutStyleableText extends TabLayout {

    /**
     * Size used when a style has no font size, read from collection_tab_font_size through
     * Util.fontSizeDimensionIndependent and passed to setTextSize, which treats the number as sp.
     */
    private final int defaultFontSize;
    /**
     * Resource fallback colours for unselected and selected tab text, used whenever no colour can
     * be resolved from the tab's style.
     */
    private final int normalTextColor;
    private final int selectedTextColor;
    /**
     * One cache shared by every applyTabTextStyle call to turn a style's font name into a
     * Typeface.
     */
    private final TypefaceCache typefaceCache = new TypefaceCache();
    private final ViewGroup tabStrip;

    public TabLayoutStyleableText(final Context context) {
        this(context, null);
    }

    public TabLayoutStyleableText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutStyleableText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        defaultFontSize = Util.fontSizeDimensionIndependent(context, R.dimen.collection_tab_font_size);
        normalTextColor = ContextCompat.getColor(context, R.color.collection_tab_text_color_normal);
        selectedTextColor = ContextCompat.getColor(context, R.color.collection_tab_text_color_selected);
        // The first child view of the layout; setupTabTextStyle loops over its child count to
        // decide how many tabs to style.
        tabStrip = (ViewGroup) getChildAt(0);
    }

    /**
     * Style individual tab
     *
     * @param colorStyleHelper helper for color style lookup
     * @param colorSets        color styles available for lookup
     * @param textView         which text view will change style
     * @param butBarStyle      which but bar style to use
     * @param selected         is the tab selected
     */
    private void applyTabTextStyle(
            final ColorStyleHelper colorStyleHelper,
            final Map<String, ColorStyle> colorSets,
            final TextView textView,
            final BarStyle butBarStyle,
            final boolean selected
    ) {

        if (textView == null) {
            timber.log.Timber.w("setTabTextStyle called with a null TextView, skipping.");
            return;
        }

        if (butBarStyle == null) {
            timber.log.Timber.w("setTabTextStyle called with a null BarStyle, skipping.");
            return;
        }

        TabTextStyle tabTextStyle = butBarStyle.getTabTextStyle();

        if (tabTextStyle == null) {
            timber.log.Timber.w("setTabTextStyle called with a null TabTextStyle, skipping.");
            return;
        }

        String color_attr = selected ? tabTextStyle.getSelectedColor() : tabTextStyle.getColor();
        String colorID_attr = selected ? tabTextStyle.getSelectedColorID() : tabTextStyle.getColorID();

        // With a helper, both the colour string and the colour id go to obtainColor together with
        // the colour sets. Without one, only the string is parsed, and a null or unparsable string
        // gives null.
        Integer color = colorStyleHelper != null ? colorStyleHelper.obtainColor(color_attr, colorID_attr, colorSets) : parseColorOrNull(color_attr);

        int defaultColor = selected ? selectedTextColor : normalTextColor;

        String fontStyleName = tabTextStyle.getFontName();
        Integer fontSize = tabTextStyle.getFontSize();

        // A null colour falls back to the state's resource colour, a null font name to
        // Typeface.DEFAULT_BOLD, and a null size to defaultFontSize.
        textView.setTextColor(color != null ? color : defaultColor);
        textView.setTypeface(
                fontStyleName != null ?
                        typefaceCache.getTypeface(getContext(), fontStyleName) :
                        Typeface.DEFAULT_BOLD
        );
        textView.setTextSize(fontSize != null ? fontSize : defaultFontSize);
    }

    /**
     * Styles by header title, looking up tab i's BarStyle with collectionHeaders.get(i).
     * collectionHeaders needs an entry for every child of tabStrip and for the selected index. A
     * tab with no style, no Tab or no custom view is skipped.
     */
    public void setupTabTextStyle(
            final BarStyleManager barStyleManager,
            final ColorStyleHelper colorStyleHelper,
            final List<String> collectionHeaders,
            final Map<String, ColorStyle> colorSets,
            final int selected
    ) {

        for (int i = 0; i < tabStrip.getChildCount(); i++) {

            BarStyle styleNormal = barStyleManager.getBarStyle(collectionHeaders.get(i));

            if (styleNormal == null) {
                continue;
            }

            TabLayout.Tab tab = getTabAt(i);

            if (tab == null) {
                continue;
            }

            ViewGroup tabView = (ViewGroup) tab.getCustomView();

            if (tabView == null) {
                continue;
            }

            applyTabTextStyle(
                    colorStyleHelper,
                    colorSets,
                    ((TextView) tabView.findViewById(R.id.text)),
                    styleNormal,
                    false
            );
        }

        // The selected tab is styled a second time with selected=true, overwriting the unselected
        // colour, font and size the loop gave it.
        BarStyle selectedStyle = barStyleManager.getBarStyle(collectionHeaders.get(selected));

        if (selectedStyle != null) {

            TabLayout.Tab tab = getTabAt(selected);

            if (tab != null) {

                ViewGroup tabView = (ViewGroup) tab.getCustomView();

                if (tabView != null) {

                    applyTabTextStyle(
                            colorStyleHelper,
                            colorSets,
                            ((TextView) tabView.findViewById(R.id.text)),
                            selectedStyle,
                            true
                    );
                }
            }
        }

    }

    /**
     * Variant keyed by tab position for styles without colour sets: a tab's text colour is its
     * style's colour string.
     */
    public void setupTabTextStyle(final BarStyle[] styles, final int selected) {
        // Passes a null helper, so applyTabTextStyle only parses each colour string with
        // parseColorOrNull and never uses colour ids.
        setupTabTextStyle(null, java.util.Collections.emptyMap(), styles, selected);
    }

    /**
     * Turns the exception from Color.parseColor into null, so the caller falls back to the default
     * colour. For example, "#FF0000" parses, while "not-a-colour" gives null.
     */
    private static Integer parseColorOrNull(final String color) {
        try {
            return color != null ? android.graphics.Color.parseColor(color) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Styles by position: styles[i] applies to tab i, and null entries are skipped. The loop runs
     * over styles.length, so tabs past the end of the array keep their current text style.
     */
    @Deprecated
    public void setupTabTextStyle(
            final ColorStyleHelper colorStyleHelper,
            final Map<String, ColorStyle> colorSet,
            final BarStyle[] styles,
            final int selected
    ) {
        for (int i = 0; i < styles.length; i++) {

            BarStyle butBarStyleNormal = styles[i];

            if (butBarStyleNormal == null) {
                continue;
            }

            TabLayout.Tab tab = getTabAt(i);

            if (tab == null) {
                continue;
            }

            ViewGroup tabView = (ViewGroup) tab.getCustomView();

            if (tabView == null) {
                continue;
            }

            applyTabTextStyle(
                    colorStyleHelper,
                    colorSet,
                    ((TextView) tabView.findViewById(R.id.text)),
                    butBarStyleNormal,
                    false
            );
        }

        // If selected has no tab, the method stops after the unselected pass. A null
        // styles[selected] is logged and skipped inside applyTabTextStyle.
        TabLayout.Tab tab = getTabAt(selected);

        if (tab == null) {
            return;
        }

        ViewGroup tabView = (ViewGroup) tab.getCustomView();

        if (tabView == null) {
            return;
        }

        applyTabTextStyle(
                colorStyleHelper,
                colorSet,
                ((TextView) tabView.findViewById(R.id.text)),
                styles[selected],
                true
        );
    }

    /**
     * Gives each of the first min(headers, tabs) existing tabs a newly inflated tab_item view
     * showing its title. For example, 5 headers and 3 tabs fill 3 tabs. Tabs are not created here,
     * only filled.
     */
    public void setupWithTitles(final List<String> collectionHeaders) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        int nominalSize = collectionHeaders.size();
        int providedSize = getTabCount();

        int size = Math.min(nominalSize, providedSize);
        boolean showDivider = getResources().getBoolean(R.bool.collection_tab_show_divider);
        for (int i = 0; i < size; i++) {
            // attachToRoot is false because the view is handed to the Tab rather than added to
            // this layout directly.
            View view = inflater.inflate(R.layout.tab_item, this, false);
            TabLayout.Tab tab = getTabAt(i);

            if (tab != null) {
                tab.setCustomView(view);
            }

            String title = collectionHeaders.get(i);
            TextView textView = view.findViewById(R.id.text);

            textView.setText(title);

            // the first tab has no leading divider, the last one no trailing divider
            if (i == 0 || !showDivider) {
                setDividerVisibility(view, R.id.divider_start, View.INVISIBLE);
            }

            // With a single tab, i is both 0 and size - 1, so both dividers are hidden. INVISIBLE
            // keeps each divider's space in the layout.
            if (i == size - 1 || !showDivider) {
                setDividerVisibility(view, R.id.divider_end, View.INVISIBLE);
            }
        }
    }

    private void setDividerVisibility(View view, final int id, final int visibility) {
        // The lookup result isn't checked, so tab_item has to contain both divider ids.
        view.findViewById(id).setVisibility(visibility);
    }
}
