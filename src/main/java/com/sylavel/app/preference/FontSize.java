/*
 * Pairs a slider progress value with a dimension resource id for article text size. `getFont`
 * reads the `tablet` boolean resource to choose between two option enums. It returns a new
 * `FontSize` for the option whose progress matches, or a shared default constant when none
 * matches. Equality and hash are based on both fields, so instances built separately compare equal
 * when their values match.
 */
package com.sylavel.app.preference;

import com.sylavel.api.client.NewsKit;
import com.sylavel.theaustralian.R;

public class FontSize {

    /**
     * Fallback sizes: progress 1 on devices where `tablet` is false, and 4 where it is true.
     * `MyPreferences` also uses these progress values as the stored default.
     */
    public static FontSize fontsizeNormalMetro = new FontSize(1, R.dimen.article_text_size_2_metro);
    public static FontSize fontsizeNormalNonMetro = new FontSize(4, R.dimen.article_text_size_5);

    /**
     * Assigned only when `getFont` finds a matching option; the fallback path leaves it unchanged.
     */
    private static FontSize selectedSize = null;

    private int resourceId;
    private int progress;

    public FontSize(int progress, int resourceId) {
        this.resourceId = resourceId;
        this.progress = progress;
    }

    /**
     * Needs `NewsKit.getContext()` to return a usable Context. For example, on a device where
     * `tablet` is false, progress 1 is checked against each `MetroFontSizeOption`; a match returns
     * a new instance, while an unmatched value such as 99 returns the shared `fontsizeNormalMetro`
     * object itself.
     */
    public static FontSize getFont(int progressSize) {
        FontSize result=null;
        Boolean isTabletPortrait = NewsKit.getContext().getResources().getBoolean(R.bool.is_metro);
        boolean isTablet = NewsKit.getContext().getResources().getBoolean(R.bool.tablet);
        if (!isTablet) {
            for ( MetroFontSizeOption option : MetroFontSizeOption.values()){
                if (option.progress == progressSize){
                    result = new FontSize(option.progress, option.resourceId);
                    selectedSize = result;
                    return result;
                }
            }
            result = fontsizeNormalMetro;
        } else {
            for (NonMetroFontSizeOption option : NonMetroFontSizeOption.values()) {
                if (option.progress == progressSize) {
                    result = new FontSize(option.progress, option.resourceId);
                    selectedSize = result;
                    return result;
                }
            }
            result = fontsizeNormalNonMetro;
        }
        return result;
    }

    public int getResource() {
        return resourceId;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Compares by value, so an instance built in `getFont` equals a constant that has the same
     * progress and resource id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FontSize fontSize = (FontSize) o;

        if (resourceId != fontSize.resourceId) return false;
        if (progress != fontSize.progress) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual multiplier 31, matching the fields used in `equals`.
        int result = resourceId;
        result = 31 * result + progress;
        return result;
    }
}
